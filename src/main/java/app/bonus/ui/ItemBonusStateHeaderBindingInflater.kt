/*
 * Inflates the bonus state header layout into ItemBonusStateHeaderBinding. It checks the date view
 * first and the tag view second, and the first null result ends in an exception naming that ID.
 */
package app.bonus.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ItemBonusStateHeaderBinding
import inflation.InflaterFunction
import com.bumptech.glide.c_2
import com.norrivia.user.feature_account.R

object ItemBonusStateHeaderBindingInflater : InflaterFunction {

    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean): ItemBonusStateHeaderBinding {
        val view = layoutInflater.inflate(R.layout.item_bonus_state_header, viewGroup, false)
        // The view is always inflated unattached. It is added here only on request, and a null
        // viewGroup then throws at the !!.
        if (attachToRoot) viewGroup!!.addView(view)
        var missingId: String?
        val bonusStateHeaderDate = c_2.C(view, R.id.bonusStateHeaderDate) as TextView?
        if (bonusStateHeaderDate == null) {
            // A missing date view is reported without the tag view ever being checked.
            missingId = view.resources.getResourceName(R.id.bonusStateHeaderDate)
        } else {
            val bonusStateHeaderTag = c_2.C(view, R.id.bonusStateHeaderTag) as TextView?
            if (bonusStateHeaderTag == null) {
                missingId = view.resources.getResourceName(R.id.bonusStateHeaderTag)
            } else {
                // The root is cast to ConstraintLayout, so a layout whose top element is another
                // type throws ClassCastException.
                return ItemBonusStateHeaderBinding(
                    view as ConstraintLayout,
                    bonusStateHeaderDate,
                    bonusStateHeaderTag
                )
            }
        }
        // Reached only after one of the two results was null.
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
