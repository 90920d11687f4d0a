/*
 * Binds one statistic comparison row: the left and right values with their highlight state, the
 * statistic name, and an info button. When the item has statisticInfo, both the name and the info
 * button pass it, with the row's ClickContext, to onInfoButtonClicked. Without it, both listeners
 * are set to null.
 */
package dorranix.ui

import viewholder.BaseViewHolder
import adapter.applyRoundedCorners
import analytics.ClickContext
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import inflation.inflateWith
import info.StatisticInfoUiModel
import model.SimpleStatisticRowItem
import ui.binding.SimpleStatisticBinding
import views.pulseTextView

class SimpleStatisticViewHolder(
    parent: ViewGroup,
    val onInfoButtonClicked: (StatisticInfoUiModel, ClickContext) -> Unit
) : BaseViewHolder<SimpleStatisticBinding, SimpleStatisticRowItem>(
    inflateWith(parent, SimpleStatisticBindingInflater)
) {

    override fun SimpleStatisticBinding.bind(uiState: SimpleStatisticRowItem) {
        applyRoundedCorners(hasBottom = uiState.hasBottomSeparator)

        // The old text is compared before it is overwritten, so pulseTextView runs only when the
        // value changes. For example, going from "2" to "3" pulses, while "3" to "3" does not.
        tvLeftValue.text.let { if (it != uiState.leftValue) pulseTextView(tvLeftValue) }
        tvLeftValue.text = uiState.leftValue
        tvLeftValue.isActivated = uiState.isLeftHighlighted
        tvRightValue.text.let { if (it != uiState.rightValue) pulseTextView(tvRightValue) }
        tvRightValue.text = uiState.rightValue
        tvRightValue.isActivated = uiState.isRightHighlighted

        tvStatisticsName.text = uiState.statsName
        val info = uiState.info
        val clickContext = uiState.clickContext
        tvStatisticsName.setOnClickListener(info.statisticInfo?.let { model -> View.OnClickListener { onInfoButtonClicked(model, clickContext) } })

        ivInfoButton.isVisible = info.isInfoButtonVisible
        ivInfoButton.setOnClickListener(info.statisticInfo?.let { model -> View.OnClickListener { onInfoButtonClicked(model, clickContext) } })
    }

    companion object {
        val VIEW_TYPE = 0
    }
}
