package databinding

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.offer.feature.common.market.MarketView

/**
 * View binding of the ItemSpecialDetailsBetGroupMarketPicks item layout: its root and the market
 * view that shows the picks of one market of a special.
 */
class ItemSpecialDetailsBetGroupMarketPicksBinding(
    private val rootView: FrameLayout,
    val marketView: MarketView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
