/*
 * Inflates the terms-and-conditions layout into a binding that holds a single text view, and
 * throws naming bonusTermsCondition if that result is null.
 */
package app.bonus.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ItemBonusTermsAndConditionsBinding
import inflation.InflaterFunction
import com.bumptech.glide.c_2
import com.norrivia.user.feature_account.R

object BonusTermsAndConditionsBindingInflater : InflaterFunction {

    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean): ItemBonusTermsAndConditionsBinding {
        var missingId: String
        val view = layoutInflater.inflate(R.layout.item_bonus_terms_and_conditions, viewGroup, false)
        // Adds the view to viewGroup only on request. A null viewGroup with attachToRoot true
        // throws NullPointerException.
        if (attachToRoot) viewGroup!!.addView(view)
        val bonusTermsCondition = c_2.C(view, R.id.bonusTermsCondition) as TextView?
        if (bonusTermsCondition != null) {
            return ItemBonusTermsAndConditionsBinding(
                view as ConstraintLayout,
                bonusTermsCondition
            )
        }
        // Reached only when bonusTermsCondition was null.
        missingId = view.resources.getResourceName(R.id.bonusTermsCondition)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
