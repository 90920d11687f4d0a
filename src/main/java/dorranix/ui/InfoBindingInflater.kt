/*
 * Inflates the info row layout detached, attaches it to the parent only on request, and builds an
 * InfoBinding. The flag, badge and info views are checked in that order, and the first null result
 * throws with that view's resource name.
 */
package dorranix.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.c_2
import com.norrivia.core.view.flag.RemoteFlagView
import ui.binding.InfoBinding

object InfoBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, InfoBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): InfoBinding {
        val root = inflater.inflate(2131559026, parent, false)
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or the !! throws.
            parent!!.addView(root)
        }
        return bind(root)
    }

    private fun bind(rootView: View): InfoBinding {
        // Holds the id of the view being looked up, reported when it is missing.
        var id = 2131363298
        val flagView = c_2.C(rootView, id) as RemoteFlagView?
        if (flagView != null) {
            id = 2131363303
            val tvBadge = c_2.C(rootView, id) as TextView?
            if (tvBadge != null) {
                id = 2131363307
                val tvInfo = c_2.C(rootView, id) as TextView?
                if (tvInfo != null) {
                    // The root must be a LinearLayout, or the cast throws ClassCastException.
                    return InfoBinding(rootView as LinearLayout, flagView, tvBadge, tvInfo)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
    }
}
