/*
 * Inflates the state label row and wraps it in a binding, throwing a NullPointerException that
 * names stateLabelTextView when the layout lacks that view.
 */
package app.bonus.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.c_2
import com.norrivia.user.feature_account.R
import databinding.ItemBonusStateLabelBinding

object BonusStateLabelBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemBonusStateLabelBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ItemBonusStateLabelBinding {
        // Inflated unattached so a null parent works when attachToParent is false; attaching, if
        // asked for, happens next.
        val root = inflater.inflate(R.layout.item_bonus_state_label, parent, false)
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or the !! throws.
            parent!!.addView(root)
        }
        val stateLabelTextView = c_2.C(root, R.id.stateLabelTextView) as TextView?
        if (stateLabelTextView == null) {
            val resourceName = root.resources.getResourceName(R.id.stateLabelTextView)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
        return ItemBonusStateLabelBinding(root as LinearLayout, stateLabelTextView)
    }
}
