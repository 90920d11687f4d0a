package databinding

import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.offer.feature.common.market.MarketView

/**
 * View binding of the ItemSpecialDetailsBetGroupMarketTitleWithPick item layout: the special's
 * name over the market view with its pick.
 */
class ItemSpecialDetailsBetGroupMarketTitleWithPickBinding(
    private val rootView: LinearLayout,
    val marketView: MarketView,
    val textSpecialName: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    /** The title label of the item: the special's name. */
    val titleLabel: TextView
        get() = textSpecialName
}
