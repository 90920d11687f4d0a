package databinding

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.norrivia.event.ui.EventView

/**
 * View binding of the first leg row of a two-legged tie (layout item_stats_first_leg_match): the
 * event view of the first match and its label.
 */
class ItemStatsFirstLegMatchBinding(
    private val rootView: LinearLayout,
    val firstLegEventView: EventView,
    val firstLegLabelTextView: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    /** The row's title (the label). */
    val firstLegTitleTextView: TextView
        get() = firstLegLabelTextView

    /** The first match's event view. */
    val firstLegMatchView: EventView
        get() = firstLegEventView
}
