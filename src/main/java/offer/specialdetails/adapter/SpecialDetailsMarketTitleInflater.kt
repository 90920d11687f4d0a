/*
 * Inflates the market title row with its pick. The row is inflated unattached and added to the
 * parent only when asked. It requires a MarketView and a title text view, checked in that order,
 * and throws a NullPointerException naming the first absent one.
 */
package offer.specialdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.c_2
import com.norrivia.offer.feature.common.market.MarketView
import databinding.ItemSpecialDetailsBetGroupMarketTitleWithPickBinding

internal object SpecialDetailsMarketTitleInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemSpecialDetailsBetGroupMarketTitleWithPickBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemSpecialDetailsBetGroupMarketTitleWithPickBinding {
        // Unattached inflation makes inflate return the layout root, which the LinearLayout cast
        // at the end needs; a true attachToParent with a null parent fails at the !!.
        val root = inflater.inflate(2131559105, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        val marketView = c_2.C(root, 2131363527) as MarketView?
        if (marketView == null) {
            val missingId = root.getResources().getResourceName(2131363527)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        // The same title view ID is looked up by the bet group header and market header inflaters.
        val textSpecialName = c_2.C(root, 2131364849) as TextView?
        if (textSpecialName == null) {
            val missingId = root.getResources().getResourceName(2131364849)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        return ItemSpecialDetailsBetGroupMarketTitleWithPickBinding((root as LinearLayout), marketView!!, textSpecialName!!)
    }
}
