package databinding

import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of item_bonus_state_label: the state label of a bonus in the history list.
 */
class ItemBonusStateLabelBinding(
    private val rootView: LinearLayout,
    val stateLabelTextView: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
