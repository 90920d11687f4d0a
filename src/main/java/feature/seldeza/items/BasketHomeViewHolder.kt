/*
 * Binds a PlayByPlayEventBasketUiState to a home basket row inflated by BasketHomeBindingInflater.
 * The steps match BasketAwayViewHolder: padding, the line views, the basket icon, the score, the
 * two player texts with their click listeners, and the clock. Only the binding type and the
 * listener class differ. Each bind call rewrites every view, so nothing from an earlier model is
 * left behind.
 */
package feature.seldeza.items

import android.view.ViewGroup
import androidx.core.view.isVisible
import imageutils.setImageResourceDrawable
import inflate.inflateWith
import texts.setTextOrGone
import uimodel.PlayByPlayEventBasketUiState as BasketPlayByPlayUiState
import viewholders.BaseViewHolder
import viewholder.bindPadding
import ui.binding.BasketHomeBinding
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData

class BasketHomeViewHolder(
    parent: ViewGroup,
    val onPlayerClickListener: (PlayerDetailsArgsData) -> Unit
) : BaseViewHolder<BasketHomeBinding, BasketPlayByPlayUiState>(
    inflateWith(parent, BasketHomeBindingInflater)
) {
    override fun bind(binding: BasketHomeBinding, model: BasketPlayByPlayUiState) {
        // The same isPaddingVisible flag sets both the padding view's visibility and bindPadding's
        // compressed argument.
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
        // The image is cleared, then set when an icon resource is given.
        binding.basketImageView.setImageDrawable(null)
        // A null basketIconRes leaves the image empty, because of the clearing step above.
        model.basketIconRes?.let { drawableResId ->
            binding.basketImageView.setImageResourceDrawable(drawableResId)
        }
        binding.scoreTextView.setTextOrGone(model.scoreText)
        binding.primaryTextView.run {
            setTextOrGone(model.primaryText)
            // With no primary args, the listener is removed instead of left over from an earlier
            // bind, and the same holds for the secondary text below.
            model.primaryPlayerArgs?.let { args ->
                setOnClickListener(BasketHomeClickListener(this@BasketHomeViewHolder, args, 0))
            } ?: setOnClickListener(null)
        }
        binding.secondaryTextView.run {
            setTextOrGone(model.secondaryText)
            model.secondaryPlayerArgs?.let { args ->
                setOnClickListener(BasketHomeClickListener(this@BasketHomeViewHolder, args, 1))
            } ?: setOnClickListener(null)
        }
        // The clock text is bound from the model on every call.
        binding.clockTextView.setTextOrGone(model.clockText)
    }
}
