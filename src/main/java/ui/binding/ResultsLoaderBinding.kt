package ui.binding

import G3.a_2
import android.view.View
import android.widget.FrameLayout

/**
 * View binding of item_soccer_competition_results_loader: the loading row at the end of a
 * competition's results list, a frame around a progress indicator.
 */
class ResultsLoaderBinding(
    @JvmField val root: FrameLayout,
) : a_2 {
    override fun getRoot(): View = root
}
