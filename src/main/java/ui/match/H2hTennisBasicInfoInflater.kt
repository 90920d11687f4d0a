/*
 * Inflates the head-to-head basic info row and returns a binding that holds its root and three
 * text children, which are checked in a fixed order. The first check that gives null stops the
 * chain, and the exception names that child's resource through missingId.
 */
package ui.match

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.c_2
import com.norrivia.sport.R
import databinding.ItemH2hTennisBasicInfoItemBinding

internal fun H2hTennisBasicInfoInflater(
    inflater: LayoutInflater,
    root: ViewGroup?,
    attachToRoot: Boolean,
): ItemH2hTennisBasicInfoItemBinding {
    // Inflating against root without attaching lets the view take root's layout params; adding it
    // afterwards attaches it only on request.
    val view = inflater.inflate(R.layout.item_h2h_tennis_basic_info_item, root, false)
    if (attachToRoot) {
        root!!.addView(view)
    }
    // Holds the id of the required child that is checked next, reported when it is missing
    var missingId = 2131363936
    val player1Text = c_2.C(view, 2131363936) as TextView?
    if (player1Text != null) {
        missingId = 2131363949
        val player2Text = c_2.C(view, 2131363949) as TextView?
        if (player2Text != null) {
            missingId = 2131364388
            val labelText = c_2.C(view, 2131364388) as TextView?
            if (labelText != null) {
                return ItemH2hTennisBasicInfoItemBinding(view as ConstraintLayout, player1Text, player2Text, labelText)
            }
        }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
}
