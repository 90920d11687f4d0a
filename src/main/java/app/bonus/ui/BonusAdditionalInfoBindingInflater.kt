/*
 * Inflates the bonus additional-info layout and wraps it in ItemBonusAdditionalInfoBinding. The
 * button and info text view results are null-checked in that order, and the first one missing
 * stops the build with an exception that names it.
 */
package app.bonus.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ItemBonusAdditionalInfoBinding
import inflation.InflaterFunction
import com.bumptech.glide.c_2
import com.norrivia.user.feature_account.R

object BonusAdditionalInfoBindingInflater : InflaterFunction {

    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): ItemBonusAdditionalInfoBinding {
        val view = layoutInflater.inflate(R.layout.item_bonus_additional_info, viewGroup, false)
        // The view is inflated unattached and then added by hand. If attachToRoot is true while
        // viewGroup is null, the !! throws NullPointerException.
        if (attachToRoot) viewGroup!!.addView(view)
        var missingId: String?
        val bonusAdditionalInfoButton = c_2.C(view, R.id.bonusAdditionalInfoButton) as TextView?
        if (bonusAdditionalInfoButton == null) {
            // getResourceName gives the full resource name of the absent ID, which goes into the
            // error message.
            missingId = view.resources.getResourceName(R.id.bonusAdditionalInfoButton)
        } else {
            val bonusAdditionalInfo = c_2.C(view, R.id.bonusAdditionalInfo) as TextView?
            if (bonusAdditionalInfo == null) {
                missingId = view.resources.getResourceName(R.id.bonusAdditionalInfo)
            } else {
                // The cast assumes the layout's top element is a ConstraintLayout, and throws
                // ClassCastException otherwise.
                return ItemBonusAdditionalInfoBinding(
                    view as ConstraintLayout,
                    bonusAdditionalInfoButton,
                    bonusAdditionalInfo
                )
            }
        }
        // Reached only after a null result; missingId then holds the name of the first view that
        // was missing.
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
