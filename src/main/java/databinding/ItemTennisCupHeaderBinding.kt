package databinding

import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.flag.RemoteFlagView

/**
 * View binding of the tennis cup header row (layout item_tennis_cup_header): the cup's flag, its
 * title and the button that opens the cup tree.
 */
class ItemTennisCupHeaderBinding(
    private val rootView: LinearLayout,
    val flagView: RemoteFlagView,
    val titleTv: TextView,
    val cupTreeButton: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
