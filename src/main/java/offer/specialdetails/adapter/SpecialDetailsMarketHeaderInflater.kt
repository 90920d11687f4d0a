/*
 * Inflates the market header row of a bet group unattached and adds it to the parent only when
 * asked. It requires its one text view and throws a NullPointerException naming that view if it is
 * absent.
 */
package offer.specialdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.bumptech.glide.c_2
import databinding.ItemSpecialDetailsBetGroupMarketHeaderBinding

internal object SpecialDetailsMarketHeaderInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemSpecialDetailsBetGroupMarketHeaderBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemSpecialDetailsBetGroupMarketHeaderBinding {
        val root = inflater.inflate(2131559103, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        val textSpecialName = c_2.C(root, 2131364849) as TextView?
        if (textSpecialName == null) {
            val missingId = root.getResources().getResourceName(2131364849)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        // The root must be a FrameLayout, or this cast throws a ClassCastException.
        return ItemSpecialDetailsBetGroupMarketHeaderBinding((root as FrameLayout), textSpecialName!!)
    }
}
