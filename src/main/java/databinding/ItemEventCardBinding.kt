package databinding

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.LinearLayout
import com.norrivia.event.ui.EventView
import com.norrivia.event.ui.header.EventHeaderView
import com.norrivia.event.ui.progress.EventProgressView
import com.norrivia.offer.feature.market.EventCardMarketView

/**
 * View binding of the active event card (layout item_event_card): the header (competition), the
 * main market's picks, the live progress bar and the event (status and competitors).
 */
class ItemEventCardBinding(
    @JvmField val root: LinearLayout,
    @JvmField val eventHeaderView: EventHeaderView,
    @JvmField val eventMarketView: EventCardMarketView,
    @JvmField val eventProgressView: EventProgressView,
    @JvmField val eventView: EventView,
) : ViewBinding {
    override fun getRoot(): View = root
}
