/*
 * Inflates the tennis cup header row for TennisCupHeaderViewHolder and returns a binding with its
 * flag, title and cup tree button, after checking them in that order. The first null result stops
 * the chain, and the thrown message names that child's resource.
 */
package ui.match

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.c_2
import com.norrivia.core.view.flag.RemoteFlagView
import com.norrivia.sport.R
import databinding.ItemTennisCupHeaderBinding

internal fun TennisCupHeaderInflater(
    inflater: LayoutInflater,
    root: ViewGroup?,
    attachToRoot: Boolean,
): ItemTennisCupHeaderBinding {
    val view = inflater.inflate(R.layout.item_tennis_cup_header, root, false)
    if (attachToRoot) {
        root!!.addView(view)
    }
    // Holds the id of the required child that is checked next, reported when it is missing
    var missingId = 2131362378
    val flagView = c_2.C(view, 2131362378) as RemoteFlagView?
    if (flagView != null) {
        missingId = 2131362380
        val titleTv = c_2.C(view, 2131362380) as TextView?
        if (titleTv != null) {
            missingId = 2131364241
            // The button is cast as TextView?, so a non-null child of another type throws
            // ClassCastException.
            val cupTreeButton = c_2.C(view, 2131364241) as TextView?
            if (cupTreeButton != null) {
                return ItemTennisCupHeaderBinding(view as LinearLayout, flagView, titleTv, cupTreeButton)
            }
        }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
}
