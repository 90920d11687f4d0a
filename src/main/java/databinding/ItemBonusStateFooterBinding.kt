package databinding

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of item_bonus_state_footer: the state icon and text of a bonus in the history
 * list, with its "details" link and the arrow that turns when the details open.
 */
class ItemBonusStateFooterBinding(
    val bonusStateIconImageView: ImageView,
    val detailsArrowImageView: ImageView,
    val bonusStateTextView: TextView,
    val detailsTextView: TextView,
    private val rootView: ConstraintLayout,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
