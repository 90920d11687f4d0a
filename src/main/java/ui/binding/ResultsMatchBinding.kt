package ui.binding

import G3.a_2
import android.view.View
import android.widget.FrameLayout
import com.norrivia.event.ui.EventView

/**
 * View binding of item_soccer_competition_results_match: one match of a competition's results,
 * its [eventView] inside the clickable [container] (the row's root).
 */
class ResultsMatchBinding(
    @JvmField val root: FrameLayout,
    @JvmField val eventView: EventView,
    @JvmField val container: View,
) : a_2 {
    override fun getRoot(): View = root
}
