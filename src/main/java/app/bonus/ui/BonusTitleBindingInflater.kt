/*
 * Inflates the bonus title layout into ItemBonusTitleBinding with a LinearLayout root, and throws
 * naming bonusTitle when its result is null.
 */
package app.bonus.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.ItemBonusTitleBinding
import inflation.InflaterFunction
import com.bumptech.glide.c_2
import com.norrivia.user.feature_account.R

object BonusTitleBindingInflater : InflaterFunction {

    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean): ItemBonusTitleBinding {
        val view = layoutInflater.inflate(R.layout.item_bonus_title, viewGroup, false)
        // A null viewGroup with attachToRoot true throws NullPointerException at the !!.
        if (attachToRoot) viewGroup!!.addView(view)
        var missingId: String
        val bonusTitle = c_2.C(view, R.id.bonusTitle) as TextView?
        if (bonusTitle != null) {
            return ItemBonusTitleBinding(
                view as LinearLayout,
                bonusTitle
            )
        }
        // Reached only when bonusTitle was null.
        missingId = view.resources.getResourceName(R.id.bonusTitle)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
