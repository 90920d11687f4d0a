package viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.launchdarkly.sdk.android.T_2
import com.norrivia.sport.R
import databinding.ItemStatsEventsBinding
import listeners.StatsActionListener
import models.HighlightItem
import models.HighlightsBlockModel
import texts.setTextOrGone

/**
 * The events (timeline) section of the match stats list: the adapter builds its rows into
 * [ItemStatsEventsBinding.eventsDataContainer] and shows each event with [bindEvent]; a tap on its
 * show-more ([onShowMoreClick]) asks the listener to unfold or fold the section.
 */
class EventsViewHolder private constructor(
    val binding: ItemStatsEventsBinding,
    val actionListener: StatsActionListener,
) : RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup, actionListener: StatsActionListener) :
        this(ItemStatsEventsBinding.inflate(LayoutInflater.from(parent.context), parent, false), actionListener)

    val context get() = itemView.context

    /** Shows [event] on its row [view]: its minute, its text and second line; a row that hides while folded is tagged so. */
    fun bindEvent(view: View, event: HighlightItem) {
        view.findViewById<TextView?>(R.id.stats_event_time)?.setTextOrGone(event.time)
        view.findViewById<TextView?>(R.id.stats_event_text)?.text = event.text
        view.findViewById<TextView?>(R.id.stats_event_secondary_text)?.setTextOrGone(event.secondaryText)
        view.setTag(R.id.stats_event_extra, event.isHiddenWhenCollapsed)
    }

    fun onShowMoreClick(binding: ItemStatsEventsBinding, model: HighlightsBlockModel) {
        applyExpandedState(binding, !model.expanded, model.showMoreEnabled, true)
        actionListener.onEventsShowMoreClick(model)
    }

    companion object {
        /**
         * Shows the rows tagged hidden-while-folded at their full height when [expanded] (or when
         * show-more is off), else folds them to no height.
         */
        fun applyExpandedState(binding: ItemStatsEventsBinding, expanded: Boolean, showMoreEnabled: Boolean, animate: Boolean) {
            val container = binding.eventsDataContainer
            for (index in 0 until container.childCount) {
                val row = container.getChildAt(index)
                if (row.getTag(R.id.stats_event_extra) == true) {
                    T_2.Q2(row, if (expanded || !showMoreEnabled) ViewGroup.LayoutParams.WRAP_CONTENT else 0)
                }
            }
        }
    }
}
