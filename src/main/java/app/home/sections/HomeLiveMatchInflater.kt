/*
 * Builds the binding for the home live-match list item. It inflates one layout, optionally adds
 * the root to the parent, and then resolves five child views by ID, each of which must be present.
 * The lookups run in a fixed order: header, market, progress, small visualization, then event. The
 * first one that comes back null ends inflation with a NullPointerException naming that view's
 * resource. The resolved views and the root, cast to LinearLayout, are passed to the binding
 * constructor in that same order.
 */
package app.home.sections

import com.norrivia.sport.R
import databinding.ItemHomeLiveMatchBinding
import inflater.InflaterFunction

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.bumptech.glide.c_2
import com.norrivia.event.ui.EventView
import com.norrivia.event.ui.header.EventHeaderView
import com.norrivia.event.ui.progress.EventProgressView
import com.norrivia.offer.feature.market.EventCardMarketView
import com.norrivia.stats.feature.visualization.SmallVisualizationView

object HomeLiveMatchInflater : InflaterFunction<ItemHomeLiveMatchBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemHomeLiveMatchBinding {
        // Inflating with attachToParent false lets the parent supply layout parameters without
        // adding the view. Adding happens only when requested, and then parent must be non-null or
        // the !! throws.
        val root = inflater.inflate(R.layout.item_home_live_match, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        var missingId = 0
        val eventHeaderView = c_2.C(root, R.id.event_header_view) as EventHeaderView? ?: run {
            missingId = R.id.event_header_view
            throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}")
        }
        val eventMarketView = c_2.C(root, R.id.event_market_view) as EventCardMarketView? ?: run {
            missingId = R.id.event_market_view
            throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}")
        }
        val eventProgressView = c_2.C(root, R.id.event_progress_view) as EventProgressView? ?: run {
            missingId = R.id.event_progress_view
            throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}")
        }
        val eventSmallVisualizationView =
            c_2.C(root, R.id.event_small_visualization_view) as SmallVisualizationView? ?: run {
                missingId = R.id.event_small_visualization_view
                throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}")
            }
        val eventView = c_2.C(root, R.id.event_view) as EventView? ?: run {
            missingId = R.id.event_view
            throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}")
        }
        // The root cast assumes the layout's top-level element is a LinearLayout; any other root
        // type throws ClassCastException here.
        return ItemHomeLiveMatchBinding(
            root as LinearLayout,
            eventHeaderView,
            eventMarketView,
            eventProgressView,
            eventSmallVisualizationView,
            eventView
        )
    }
}
