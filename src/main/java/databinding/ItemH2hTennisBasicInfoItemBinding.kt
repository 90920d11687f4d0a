package databinding

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * View binding of one basic-info row of the tennis head-to-head (layout item_h2h_tennis_basic_info_item): the label in the middle and each player's value beside it.
 */
class ItemH2hTennisBasicInfoItemBinding(
    private val rootView: ConstraintLayout,
    val player1Text: TextView,
    val player2Text: TextView,
    val labelText: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
