package databinding

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.norrivia.core.view.flag.RemoteFlagView
import com.norrivia.event.ui.EventView

/**
 * View binding of a cup row (layout item_cup): the header with the cup's flag, "see more" label,
 * name and round, the cup's main match and the holder of its other matches, which expands and
 * collapses.
 */
class ItemCupBinding(
    @JvmField val root: LinearLayout,
    @JvmField val bottomDivider: View,
    @JvmField val cupSeeMore: TextView,
    @JvmField val cupName: TextView,
    @JvmField val cupRoundName: TextView,
    @JvmField val eventsHolder: LinearLayout,
    @JvmField val cupFlagView: RemoteFlagView,
    @JvmField val cupEventView: EventView,
) : ViewBinding {
    override fun getRoot(): View = root
}
