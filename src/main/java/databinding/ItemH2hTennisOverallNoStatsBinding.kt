package databinding

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

/**
 * View binding of the tennis head-to-head overall block when there are no stats (layout item_h2h_tennis_overall_no_stats): its message.
 */
class ItemH2hTennisOverallNoStatsBinding(
    private val rootView: FrameLayout,
    val noStatsText: TextView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
