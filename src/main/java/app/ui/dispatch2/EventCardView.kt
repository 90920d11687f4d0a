/*
 * Builds a vertical card view. Its constructor inflates a layout into itself, binds four required
 * child views into an EventCardViewBinding, and throws if any of them is missing. Once the binding
 * exists, it sets vertical orientation, applies one padding value from a dimension resource to all
 * four sides, and attaches a ripple.
 */
package app.ui.dispatch2

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import cardbinding.EventCardViewBinding
import com.norrivia.sport.R

import com.bumptech.glide.c_2
import com.norrivia.event.ui.EventView
import com.norrivia.event.ui.header.EventHeaderView
import com.norrivia.event.ui.progress.EventProgressView
import com.norrivia.offer.feature.market.EventCardMarketView

import ripple.DefaultRippleAttacher

class EventCardView @JvmOverloads constructor(
    context: Context,
) : LinearLayout(context, null, 0) {
    companion object {
        val defaultStyleAttr: Int = 0
    }

    /**
     * This is set exactly once during init, and construction throws instead of leaving it unset.
     */
    val binding: EventCardViewBinding

    init {
        // Because this view is passed as the root, the inflated children become its own children,
        // and the lookups that follow search within this view.
        LayoutInflater.from(context).inflate(R.layout.tips_event_card_view, this)
        // The lookups run in a fixed order and each starts only after the previous one succeeded,
        // so the exception always reports the first missing child.
        binding = run {
            // Id of the child view looked up last, reported if it is missing
            var missingId = 2131362749
            val headerView = c_2.C(this, 2131362749) as EventHeaderView?
            if (headerView != null) {
                missingId = 2131362755
                val marketView = c_2.C(this, 2131362755) as EventCardMarketView?
                if (marketView != null) {
                    missingId = 2131362758
                    val progressView = c_2.C(this, 2131362758) as EventProgressView?
                    if (progressView != null) {
                        missingId = 2131362766
                        val eventView = c_2.C(this, 2131362766) as EventView?
                        if (eventView != null) {
                            return@run EventCardViewBinding(this, headerView, marketView, progressView, eventView, 4)
                        }
                    }
                }
            }
            val resourceName = resources.getResourceName(missingId)
            // The resource name is turned into text so the failure identifies the missing view by
            // name and not only by number.
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        orientation = VERTICAL

        val padding =
            resources.getDimensionPixelSize(R.dimen.tips_event_card_view_paddings)
        setPadding(padding, padding, padding, padding)

        DefaultRippleAttacher().attach(this)
    }
}
