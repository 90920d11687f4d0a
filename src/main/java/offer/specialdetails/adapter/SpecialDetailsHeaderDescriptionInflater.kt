/*
 * Inflates the header description row unattached, adds it to the parent only when asked, and
 * requires its single text view. If that view is absent, it throws a NullPointerException with the
 * view's resource name.
 */
package offer.specialdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.bumptech.glide.c_2
import databinding.ItemSpecialDetailsHeaderDescriptionBinding

internal object SpecialDetailsHeaderDescriptionInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemSpecialDetailsHeaderDescriptionBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemSpecialDetailsHeaderDescriptionBinding {
        val root = inflater.inflate(2131559107, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        val view = c_2.C(root, 2131363414) as TextView?
        if (view == null) {
            val missingId = root.getResources().getResourceName(2131363414)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        // The root must be a FrameLayout, or this cast throws a ClassCastException.
        return ItemSpecialDetailsHeaderDescriptionBinding((root as FrameLayout), view!!)
    }
}
