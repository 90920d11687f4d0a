/*
 * Binds a PlayByPlayEventVideoReviewUiState onto a binding that it receives ready-made, unlike the
 * home and filter holders, which inflate from a parent. This row has no click handling.
 */
package feature.seldeza.items

import androidx.core.view.isVisible
import com.norrivia.stats.feature.databinding.ItemSeldeZaEventVideoReviewBinding
import imageutils.setImageResourceDrawable
import viewholder.BaseViewHolder
import texts.setTextOrGone
import uimodel.PlayByPlayEventVideoReviewUiState

class SeldeZaEventVideoReviewViewHolder(
    binding: ItemSeldeZaEventVideoReviewBinding
) : BaseViewHolder<ItemSeldeZaEventVideoReviewBinding, PlayByPlayEventVideoReviewUiState>(binding) {

  override fun ItemSeldeZaEventVideoReviewBinding.bind(
    uiState: PlayByPlayEventVideoReviewUiState
  ) {
    paddingView.run {
      isVisible = uiState.paddingVisible
    }
    setItemBackground(isLast = uiState.paddingVisible)

    leftIndicator.run {
      isVisible = uiState.indicatorVisible
      isActivated = uiState.selected
    }

    // The right indicator's visibility follows secondaryVisible and the left one's follows
    // indicatorVisible, while both take their activated state from selected.
    rightIndicator.run {
      isVisible = uiState.secondaryVisible
      isActivated = uiState.selected
    }


    mainTextTextView.setTextOrGone(uiState.mainText)
    iconImageView.setImageResourceDrawable(uiState.icon)
  }
}
