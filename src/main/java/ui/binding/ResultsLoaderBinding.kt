package ui.binding

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.FrameLayout

/**
 * View binding of item_soccer_competition_results_loader: the loading row at the end of a
 * competition's results list, a frame around a progress indicator.
 */
class ResultsLoaderBinding(
    @JvmField val root: FrameLayout,
) : ViewBinding {
    override fun getRoot(): View = root
}
