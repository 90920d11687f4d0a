package app.databinding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of item_bonus_state_header: the state tag and the date of a bonus.
 */
class ItemBonusStateHeaderBinding(
    private val rootView: ConstraintLayout,
    val bonusStateHeaderDate: TextView,
    val bonusStateHeaderTag: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
