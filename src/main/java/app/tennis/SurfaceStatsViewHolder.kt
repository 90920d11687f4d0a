/*
 * Binds a tennis surface stat row from SurfaceStatsUiState. It applies enabled styling and shows
 * the ground-type label tinted with a theme color. It then copies six text fields into the binding
 * and shows or hides the divider while keeping its space.
 */
package app.tennis

import androidx.viewbinding.ViewBinding
import adapter.BaseViewHolder
import android.content.res.ColorStateList
import app.async.CommonUtils
import app.bonus.ui2.AppUtils
import com.norrivia.stats.feature.databinding.ItemTennisPlayerSurfaceStatsStatBinding
import surfacestats.SurfaceStatsUiState

internal class SurfaceStatsViewHolder(
    binding: ViewBinding,
) : BaseViewHolder(binding) {
    override fun bind(
        binding: ViewBinding,
        uiState: Any,
    ) {
        val bonusJackpot3 = binding as ItemTennisPlayerSurfaceStatsStatBinding
        val bonusJackpot2 = uiState as SurfaceStatsUiState
        // The state's isEnabled goes to applyItemStyle as the first argument, with false as the
        // second.
        this.applyItemStyle(bonusJackpot2.isEnabled, false)
        val groundType = bonusJackpot3.groundType
        val surfaceType = bonusJackpot2.groundType
        // A null groundType passes null text to setTextOrGone.
        CommonUtils.setTextOrGone(groundType, surfaceType?.text)
        // The tint is applied even without a ground type, with color resource 0 handed to
        // getThemeColor in that case.
        groundType.setBackgroundTintList(
            ColorStateList.valueOf(
                AppUtils.getThemeColor(
                    surfaceType?.colorRes ?: 0,
                    context,
                ),
            ),
        )
        bonusJackpot3.titleText.setText(bonusJackpot2.titleText)
        bonusJackpot3.subtitleText.setText(bonusJackpot2.subtitleText)
        bonusJackpot3.centerValue.setText(bonusJackpot2.centerValue)
        bonusJackpot3.secondaryText.setText(bonusJackpot2.secondaryText)
        bonusJackpot3.trailingValue.setText(bonusJackpot2.trailingValue)
        bonusJackpot3.suffixText.setText(bonusJackpot2.suffixText)
        // 4 is View.INVISIBLE and 0 is View.VISIBLE, so a hidden divider still takes up its space
        // in the layout.
        bonusJackpot3.divider.visibility = if (bonusJackpot2.hideDivider) 4 else 0
    }
}
