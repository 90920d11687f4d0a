package app.databinding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of item_bonus_terms_and_conditions: the terms and conditions link of a bonus.
 */
class ItemBonusTermsAndConditionsBinding(
    private val rootView: ConstraintLayout,
    val bonusTermsCondition: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
