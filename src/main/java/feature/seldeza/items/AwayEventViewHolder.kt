/*
 * Binds a PlayByPlayEventHomeUiState to a row inflated by AwayEventBindingInflater. On each bind
 * call it sets, from the model, the padding, the top and bottom line views, the two player texts
 * with their click listeners, the icon and the clock.
 */
package feature.seldeza.items

import android.view.ViewGroup
import androidx.core.view.isVisible
import imageutils.setImageResourceDrawable
import inflate.inflateWith
import texts.setTextOrGone
import uimodel.PlayByPlayEventHomeUiState
import viewholders.BaseViewHolder
import viewholder.bindPadding
import ui.binding.ScrollableState
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData

class AwayEventViewHolder(
    parent: ViewGroup,
    val onPlayerClickListener: (PlayerDetailsArgsData) -> Unit
) : BaseViewHolder<ScrollableState, PlayByPlayEventHomeUiState>(
    inflateWith(parent, AwayEventBindingInflater)
) {
    override fun bind(binding: ScrollableState, model: PlayByPlayEventHomeUiState) {
        // The padding view's visibility and the compressed argument of bindPadding both come from
        // the same isPaddingVisible flag.
        binding.paddingView.isVisible = model.isPaddingVisible
        bindPadding(compressed = model.isPaddingVisible)

        with(binding.topLineView) {
            isVisible = model.isTopLineVisible
            isActivated = model.isLineActivated
        }
        with(binding.bottomLineView) {
            isVisible = model.isBottomLineVisible
            isActivated = model.isLineActivated
        }
        binding.primaryTextView.run {
            setTextOrGone(model.primaryText)
            // Without the null branch, a row bound again for a model with no player args would
            // keep the previous model's listener and forward its args when clicked.
            model.primaryPlayerArgs?.let { args ->
                setOnClickListener(AwayEventClickListener(this@AwayEventViewHolder, args, 0))
            } ?: setOnClickListener(null)
        }
        binding.secondaryTextView.run {
            setTextOrGone(model.secondaryText)
            model.secondaryPlayerArgs?.let { args ->
                setOnClickListener(AwayEventClickListener(this@AwayEventViewHolder, args, 1))
            } ?: setOnClickListener(null)
        }
        // Unlike the basket rows, this row gives the icon resource straight to the image view,
        // with no clearing step first.
        binding.iconImageView.setImageResourceDrawable(model.iconRes)
        binding.clockTextView.setTextOrGone(model.clockText)
    }
}
