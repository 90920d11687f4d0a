package databinding

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.offer.feature.common.market.MarketView

/**
 * View binding of a bet group's content row (layout item_bet_group_content): the market's odds.
 */
class ItemBetGroupContentBinding(
    @JvmField val root: LinearLayout,
    @JvmField val marketView: MarketView,
) : ViewBinding {
    override fun getRoot(): View = root
}
