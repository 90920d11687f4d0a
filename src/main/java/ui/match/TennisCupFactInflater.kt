/*
 * Inflates the tennis cup fact row and returns a binding with its container, flag and text once
 * four children pass their checks in order. A null result ends the chain, and the exception names
 * the child whose check failed, taken from missingId. The FrameLayout child only has to exist and
 * is not stored.
 */
package ui.match

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.c_2
import com.norrivia.core.view.flag.RemoteFlagView
import com.norrivia.sport.R
import databinding.ItemTennisCupFactBinding

internal fun TennisCupFactInflater(
    inflater: LayoutInflater,
    root: ViewGroup?,
    attachToRoot: Boolean,
): ItemTennisCupFactBinding {
    // The view is attached to root only on request, which then needs a non-null root. The view
    // itself must be a ConstraintLayout for the final cast.
    val view = inflater.inflate(R.layout.item_tennis_cup_fact, root, false)
    if (attachToRoot) {
        root!!.addView(view)
    }
    // Holds the id of the required child that is checked next, reported when it is missing
    var missingId = 2131363960
    val factContainer = c_2.C(view, 2131363960) as LinearLayout?
    if (factContainer != null) {
        missingId = 2131363961
        val factFlag = c_2.C(view, 2131363961) as RemoteFlagView?
        if (factFlag != null) {
            missingId = 2131363962
            if ((c_2.C(view, 2131363962) as FrameLayout?) != null) {
                missingId = 2131363963
                val factText = c_2.C(view, 2131363963) as TextView?
                if (factText != null) {
                    return ItemTennisCupFactBinding(view as ConstraintLayout, factContainer, factFlag, factText)
                }
            }
        }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
}
