/*
 * Binds the head-to-head score row. It totals wins and draws, gives each count view a flex grow so
 * the row splits in proportion, and sets the legend labels.
 */
package app.headtohead

import android.view.ViewGroup
import android.widget.TextView
import app.async.CommonUtils
import utils.AppUtils
import com.google.android.flexbox.FlexboxLayout
import ui.binding.ItemHeadToHeadScoreBinding
import viewholder.BaseViewHolder
import viewholder.handleViewVisibilityState

internal class HeadToHeadScoreViewHolder(
    parent: ViewGroup,
) : BaseViewHolder<ItemHeadToHeadScoreBinding, HeadToHeadScoreUiState>(AppUtils.inflateWith(parent, HeadToHeadScoreInflater)) {

    companion object {
        /**
         * The view must sit in a FlexboxLayout, or the layoutParams cast throws; setting the
         * params back makes the view request a new layout.
         */
        fun bindCountView(textView: TextView, count: Int?, fillEvenly: Boolean) {
            CommonUtils.setTextOrGone(textView, count?.toString())
            val layoutParams = textView.layoutParams as FlexboxLayout.LayoutParams
            // The view's share of the row follows its count; with no results every view gets an equal share.
            layoutParams.flexGrow = if (fillEvenly) 1.0f else (count?.toFloat() ?: 0f)
            textView.setLayoutParams(layoutParams)
        }
    }

    override fun ItemHeadToHeadScoreBinding.bind(uiState: HeadToHeadScoreUiState) {
        handleViewVisibilityState(uiState.isScoreViewModelTop, uiState.isScoreViewModelBottom)

        scoreLayout.setClipToOutline(true)
        // A null draw count adds 0. For example, counts of 3, 1 and 2 give a total of 6 and grow
        // weights of 3, 1 and 2, so the draw view takes one sixth of the free space.
        val count = (uiState.drawCount ?: 0) + uiState.team1WinsCount + uiState.team2WinsCount
        // Only a zero total switches all three views to an equal weight of 1.
        val isEmpty = count == 0

        bindCountView(team1WinsView, uiState.team1WinsCount, isEmpty)
        bindCountView(drawsView, uiState.drawCount, isEmpty)
        bindCountView(team2WinsView, uiState.team2WinsCount, isEmpty)
        team1Legend.setText(uiState.team1LegendLabel)
        team2Legend.setText(uiState.team2LegendLabel)
        CommonUtils.setTextOrGone(drawLegendView, uiState.drawLegendLabel)
    }
}
