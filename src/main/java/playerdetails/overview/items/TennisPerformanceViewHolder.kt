/*
 * Binds one tennis performance row by filling the titles, win-loss ratio, ranking and career high,
 * showing the rank movement, and hiding the divider on the last row.
 */
package playerdetails.overview.items

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.norrivia.stats.feature.databinding.ItemTennisDormeRoPerformanceBinding
import imageviews.setImageResOrClear
import texts.setTextOrGone
import uistate.TennisPerformanceUiState
import viewholder.BaseViewHolder
import viewholder.setAutoColorChanging

/**
 * Accepts any ViewBinding. It must actually be an ItemTennisDormeRoPerformanceBinding, such as one
 * from TennisPerformanceBindingInflater.
 */
class TennisPerformanceViewHolder(binding: ViewBinding) :
    BaseViewHolder<ItemTennisDormeRoPerformanceBinding, TennisPerformanceUiState>(binding) {

    override fun ItemTennisDormeRoPerformanceBinding.bind(uiState: TennisPerformanceUiState) {
        setAutoColorChanging(uiState.isFirst, uiState.isLast)

        title.text = uiState.title
        subtitle.text = uiState.subtitle
        winLossRatioLabel.text = uiState.winLossRatioLabel
        // The label is shown only when a ratio exists, so it never appears without its value.
        winLossRatioLabel.isVisible = uiState.winLossRatio != null
        winLossRatio.setTextOrGone(uiState.winLossRatio)
        ranking.setTextOrGone(uiState.ranking)
        careerHigh.setTextOrGone(uiState.careerHigh)

        val rankMovement = uiState.rankChange
        rankChangeContainer.isVisible = rankMovement != null
        // Activated only for a positive movement. A null or non-positive change leaves both the
        // container and the icon inactive.
        rankChangeContainer.isActivated = rankMovement != null && rankMovement.isPositive
        rankChange.setTextOrGone(rankMovement?.text)
        val isAscending = rankMovement != null && rankMovement.isPositive
        rankChangeImageView.isActivated = isAscending
        // With no movement the icon is cleared, so a recycled row does not keep an earlier arrow.
        rankChangeImageView.setImageResOrClear(rankMovement?.iconRes)

        divider.isGone = uiState.isLast
    }
}
