/*
 * Inflates the bonus details breakdown layout into ItemBonusDetailsBreakdownBinding. It checks
 * footerCancelLeft first and bonusTermsCondition second, and throws naming the first one that is
 * null.
 */
package app.bonus.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ItemBonusDetailsBreakdownBinding
import inflation.InflaterFunction
import com.bumptech.glide.c_2
import com.norrivia.user.feature_account.R

object BonusDetailsBreakdownBindingInflater : InflaterFunction {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean): ItemBonusDetailsBreakdownBinding {
        var missingId: String
        val view = layoutInflater.inflate(R.layout.item_bonus_details_breakdown, viewGroup, false)
        // A true attachToRoot with a null viewGroup throws NullPointerException at the !!.
        if (attachToRoot) viewGroup!!.addView(view)
        val footerCancelLeft = c_2.C(view, R.id.footerCancelLeft) as TextView?
        if (footerCancelLeft != null) {
            val bonusTermsCondition = c_2.C(view, R.id.bonusTermsCondition) as TextView?
            if (bonusTermsCondition != null) {
                return ItemBonusDetailsBreakdownBinding(
                    view as ConstraintLayout,
                    footerCancelLeft,
                    bonusTermsCondition
                )
            }
            // Reached when footerCancelLeft was found but bonusTermsCondition was not.
            missingId = view.resources.getResourceName(R.id.bonusTermsCondition)
        } else {
            missingId = view.resources.getResourceName(R.id.footerCancelLeft)
        }
        // missingId is always assigned on both failing branches before this throw.
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
