package ui.binding

import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.flag.RemoteFlagView

/**
 * View binding of the competition info row of the match stats (layout item_stats_info): the
 * competition's flag, a badge and the info text.
 */
class InfoBinding(
    private val rootView: LinearLayout,
    val flagView: RemoteFlagView,
    val tvBadge: TextView,
    val tvInfo: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
