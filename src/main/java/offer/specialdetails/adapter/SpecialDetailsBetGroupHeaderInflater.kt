/*
 * Builds the bet group header binding for special details. It inflates the layout unattached and
 * adds it to the parent only when asked. It then looks up three child views and throws a
 * NullPointerException naming the first one that is absent.
 */
package offer.specialdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.c_2
import databinding.ItemSpecialDetailsBetGroupHeaderBinding

internal object SpecialDetailsBetGroupHeaderInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemSpecialDetailsBetGroupHeaderBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemSpecialDetailsBetGroupHeaderBinding {
        // Inflating with attachToParent false makes inflate return the layout root rather than the
        // parent, which the LinearLayout cast at the end needs. Attaching is then done by addView,
        // so parent must be non-null whenever attachToParent is true.
        val root = inflater.inflate(2131559102, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }

        // The views are checked in this order, so the first absent one is the one reported;
        // getResourceName turns its ID into a readable name for the message.
        val dayTimeLabel = c_2.C(root, 2131362524) as TextView?
        if (dayTimeLabel == null) {
            val missingId = root.getResources().getResourceName(2131362524)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }

        val ivState = c_2.C(root, 2131363253) as AppCompatImageView?
        if (ivState == null) {
            val missingId = root.getResources().getResourceName(2131363253)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }

        val textSpecialName = c_2.C(root, 2131364849) as TextView?
        if (textSpecialName == null) {
            val missingId = root.getResources().getResourceName(2131364849)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }

        return ItemSpecialDetailsBetGroupHeaderBinding((root as LinearLayout), dayTimeLabel!!, ivState!!, textSpecialName!!)
    }
}
