/*
 * Binds a PlayByPlayEventCenterUiState, imported as NbaCenterUiState, to a center row. It sets the
 * padding, the top and bottom line views and one main text. No click handling is involved.
 */
package feature.seldeza.items

import androidx.viewbinding.ViewBinding
import androidx.core.view.isVisible
import texts.setTextOrGone
import uimodel.PlayByPlayEventCenterUiState as NbaCenterUiState
import viewholders.BaseViewHolder
import viewholder.bindPadding
import ui.binding.BonusProgressUiModel

/**
 * Unlike the other holders here, it receives an already built ViewBinding instead of a parent, so
 * the caller must create it, for example with NbaCenterBindingInflater.
 */
class NbaCenterViewHolder(binding: ViewBinding) :
    BaseViewHolder<BonusProgressUiModel, NbaCenterUiState>(binding) {

    override fun bind(binding: BonusProgressUiModel, model: NbaCenterUiState) {
        binding.paddingView.isVisible = model.isPaddingVisible
        // The padding view's visibility and bindPadding's compressed argument are both driven by
        // isPaddingVisible.
        bindPadding(compressed = model.isPaddingVisible)
        with(binding.topLineView) {
            isVisible = model.isTopLineVisible
            isActivated = model.isLineActivated
        }
        with(binding.bottomLineView) {
            isVisible = model.isBottomLineVisible
            isActivated = model.isLineActivated
        }
        binding.mainTextTextView.setTextOrGone(model.mainText)
    }
}
