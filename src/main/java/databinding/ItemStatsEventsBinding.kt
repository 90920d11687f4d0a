package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.sport.R

/**
 * View binding of the events (timeline) section of the match stats list (layout
 * item_stats_events): the event rows' container and the show-more text under its divider.
 */
class ItemStatsEventsBinding(
    private val rootView: LinearLayout,
    val eventsDataContainer: LinearLayout,
    val eventsShowMoreDividerView: View,
    val eventsShowMoreTextView: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemStatsEventsBinding {
            val root = inflater.inflate(R.layout.item_stats_events, parent, false) as LinearLayout
            if (attachToParent) parent?.addView(root)
            return ItemStatsEventsBinding(
                root,
                root.findViewById(R.id.events_data_container),
                root.findViewById(R.id.events_show_more_divider),
                root.findViewById(R.id.events_show_more_text),
            )
        }
    }
}
