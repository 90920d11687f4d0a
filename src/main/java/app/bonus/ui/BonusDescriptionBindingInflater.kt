/*
 * Inflates the bonus description layout into ItemBonusDescriptionBinding. It checks the name view
 * and then the description view, and throws on the first one that is null, naming its resource ID.
 */
package app.bonus.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ItemBonusDescriptionBinding
import inflation.InflaterFunction
import com.bumptech.glide.c_2
import com.norrivia.user.feature_account.R

object BonusDescriptionBindingInflater : InflaterFunction {

    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean): ItemBonusDescriptionBinding {
        val view = layoutInflater.inflate(R.layout.item_bonus_description, viewGroup, false)
        // If attachToRoot is true and viewGroup is null, the !! throws before any view is checked.
        if (attachToRoot) viewGroup!!.addView(view)
        var missingId: String?
        val bonusName = c_2.C(view, R.id.bonusName) as TextView?
        if (bonusName == null) {
            // Only the first missing ID is reported; a missing bonusName stops the description
            // view from being checked at all.
            missingId = view.resources.getResourceName(R.id.bonusName)
        } else {
            val bonusDescription = c_2.C(view, R.id.bonusDescription) as TextView?
            if (bonusDescription == null) {
                missingId = view.resources.getResourceName(R.id.bonusDescription)
            } else {
                // The root is cast to ConstraintLayout, so a layout with a different top element
                // throws ClassCastException here.
                return ItemBonusDescriptionBinding(
                    view as ConstraintLayout,
                    bonusName,
                    bonusDescription
                )
            }
        }
        // Thrown only when one of the two results was null.
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
