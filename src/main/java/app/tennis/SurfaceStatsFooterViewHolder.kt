/*
 * Binds a surface stats footer row by copying the text of a SurfaceStatsFooterUiState into the
 * binding's footerText. Unlike the rankings header holder, it takes an already built binding.
 */
package app.tennis

import androidx.viewbinding.ViewBinding
import adapter.BaseViewHolder
import com.norrivia.stats.feature.databinding.ItemTennisPlayerSurfaceStatsFooterBinding
import surfacestats.SurfaceStatsFooterUiState

class SurfaceStatsFooterViewHolder(
    binding: ViewBinding,
) : BaseViewHolder(binding) {
    override fun bind(
        binding: ViewBinding,
        uiState: Any,
    ) {
        // Both casts assume the footer binding and SurfaceStatsFooterUiState, otherwise bind
        // throws ClassCastException.
        val bonusJackpot = binding as ItemTennisPlayerSurfaceStatsFooterBinding
        bonusJackpot.footerText.setText((uiState as SurfaceStatsFooterUiState).text)
    }
}
