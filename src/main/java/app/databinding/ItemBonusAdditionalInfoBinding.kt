package app.databinding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of item_bonus_additional_info: the "how do bonuses work" row and its more/less button.
 */
class ItemBonusAdditionalInfoBinding(
    private val rootView: ConstraintLayout,
    val bonusAdditionalInfoButton: TextView,
    val bonusAdditionalInfo: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
