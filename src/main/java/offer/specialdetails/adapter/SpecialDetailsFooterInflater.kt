/*
 * Inflates the special details footer unattached and adds it to the parent only when asked. It
 * needs two text views, checked in order, and throws a NullPointerException naming the first
 * absent one.
 */
package offer.specialdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.c_2
import databinding.ItemSpecialDetailsFooterBinding

internal object SpecialDetailsFooterInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemSpecialDetailsFooterBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemSpecialDetailsFooterBinding {
        // Unattached inflation returns the layout root itself, which the LinearLayout cast at the
        // end relies on; a true attachToParent with a null parent fails at the !!.
        val root = inflater.inflate(2131559106, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        val textTotalStaked = c_2.C(root, 2131362992) as TextView?
        if (textTotalStaked == null) {
            val missingId = root.getResources().getResourceName(2131362992)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        val textTotalWin = c_2.C(root, 2131363530) as TextView?
        if (textTotalWin == null) {
            val missingId = root.getResources().getResourceName(2131363530)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        return ItemSpecialDetailsFooterBinding((root as LinearLayout), textTotalStaked!!, textTotalWin!!)
    }
}
