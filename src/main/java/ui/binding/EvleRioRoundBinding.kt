package ui.binding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.norrivia.event.ui.EventView

/**
 * The views of a row of a cup bracket's round (layout evle_rio_round): the upper block (its card,
 * its legs' list, its previous-round button), the space between the blocks, the lower block and
 * the next-round button.
 */
class EvleRioRoundBinding(
    private val rootView: LinearLayout,
    val upperMatchViewContainer: LinearLayout,
    val upperEventView: EventView,
    val upperMatchBlockRecyclerView: RecyclerView,
    val upperBlockPreviousRoundBtn: ImageView,
    val evleRioBlockSpace: View,
    val lowerMatchViewContainer: LinearLayout,
    val lowerEventView: EventView,
    val lowerMatchBlockRecyclerView: RecyclerView,
    val lowerBlockPreviousRoundBtn: ImageView,
    val nextRoundBtn: ImageView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
