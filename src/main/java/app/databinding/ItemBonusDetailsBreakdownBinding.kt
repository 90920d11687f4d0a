package app.databinding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of item_bonus_details_breakdown: the cancel link and terms link under a bonus's breakdown.
 */
class ItemBonusDetailsBreakdownBinding(
    private val rootView: ConstraintLayout,
    val footerCancelLeft: TextView,
    val bonusTermsCondition: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
