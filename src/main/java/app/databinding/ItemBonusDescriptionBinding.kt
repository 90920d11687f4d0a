package app.databinding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of item_bonus_description: the bonus name with its description below.
 */
class ItemBonusDescriptionBinding(
    private val rootView: ConstraintLayout,
    val bonusName: TextView,
    val bonusDescription: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
