package databinding

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.event.ui.EventView
import com.norrivia.event.ui.header.EventHeaderView
import com.norrivia.event.ui.progress.EventProgressView
import com.norrivia.offer.feature.market.EventCardMarketView
import com.norrivia.stats.feature.visualization.SmallVisualizationView

/**
 * View binding of a live match's card on the home list (layout item_home_live_match): the header,
 * the market, the progress, the small visualization and the event's teams. The root comes first.
 */
class ItemHomeLiveMatchBinding(
    @JvmField val root: LinearLayout,
    @JvmField val eventHeaderView: EventHeaderView,
    @JvmField val eventMarketView: EventCardMarketView,
    @JvmField val eventProgressView: EventProgressView,
    @JvmField val eventSmallVisualizationView: SmallVisualizationView,
    @JvmField val eventView: EventView,
) : ViewBinding {
    override fun getRoot(): View = root
}
