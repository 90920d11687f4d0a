package ui.binding

import androidx.viewbinding.ViewBinding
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
) : ViewBinding {
    override fun getRoot(): View = root
}
