/*
 * Inflates the cup footer row and builds its binding. It requires an image child and a text child,
 * but only the text child is kept in the binding. If either check gives null, the thrown exception
 * names the resource whose check failed first.
 */
package ui.match

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.c_2
import com.norrivia.sport.R
import databinding.ItemCupFooterBinding

internal fun CupFooterInflater(
    inflater: LayoutInflater,
    root: ViewGroup?,
    attachToRoot: Boolean,
): ItemCupFooterBinding {
    val view = inflater.inflate(R.layout.item_cup_footer, root, false)
    if (attachToRoot) {
        // When attachToRoot is true, root must be non-null, or the !! throws.
        root!!.addView(view)
    }
    // Holds the id of the required child that is checked next, reported when it is missing
    var missingId = 2131364638
    if ((c_2.C(view, 2131364638) as ImageView?) != null) {
        missingId = 2131364639
        val footerText = c_2.C(view, 2131364639) as TextView?
        if (footerText != null) {
            return ItemCupFooterBinding(view as LinearLayout, footerText)
        }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
}
