/*
 * Builds an ItemEventCardBinding from the active event card layout. The view is inflated detached
 * and added to the parent by hand if asked, then four child references are fetched in a fixed
 * order, each inside the previous one's null check. missingId always holds the ID of the lookup in
 * progress. The first null result therefore falls out of the nest and is reported by resource name
 * in a NullPointerException.
 */
package eventcard.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bumptech.glide.c_2
import com.norrivia.event.ui.EventView
import com.norrivia.event.ui.header.EventHeaderView
import com.norrivia.event.ui.progress.EventProgressView
import com.norrivia.offer.feature.market.EventCardMarketView
import databinding.ItemEventCardBinding
import inflation.InflaterFunction

// Inflates the active event card layout and looks up all of its required child views.
object EventCardActiveInflater : InflaterFunction {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ItemEventCardBinding {
        // Passing false makes inflate return the layout root itself rather than the parent, and
        // the LinearLayout cast relies on that; a null parent with attachToParent true fails at
        // parent!!.
        val view = inflater.inflate(2131558830, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        val root = view as LinearLayout
        var missingId = 2131362749
        val eventHeaderView = c_2.C(view, 2131362749) as EventHeaderView?
        if (eventHeaderView != null) {
            missingId = 2131362755
            val eventMarketView = c_2.C(view, 2131362755) as EventCardMarketView?
            if (eventMarketView != null) {
                missingId = 2131362758
                val eventProgressView = c_2.C(view, 2131362758) as EventProgressView?
                if (eventProgressView != null) {
                    missingId = 2131362766
                    val eventView = c_2.C(view, 2131362766) as EventView?
                    if (eventView != null) {
                        return ItemEventCardBinding(root, eventHeaderView, eventMarketView, eventProgressView, eventView)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
