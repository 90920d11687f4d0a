/*
 * Inflates the market picks row unattached, adds it to the parent only when asked, and requires
 * its MarketView child. If that child is absent, it throws a NullPointerException with the view's
 * resource name.
 */
package offer.specialdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bumptech.glide.c_2
import com.norrivia.offer.feature.common.market.MarketView
import databinding.ItemSpecialDetailsBetGroupMarketPicksBinding

internal object SpecialDetailsMarketPicksInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemSpecialDetailsBetGroupMarketPicksBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemSpecialDetailsBetGroupMarketPicksBinding {
        // Unattached inflation returns the layout root, which the FrameLayout cast below relies
        // on; parent must be non-null when attachToParent is true.
        val root = inflater.inflate(2131559104, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        val view = c_2.C(root, 2131363527) as MarketView?
        if (view == null) {
            val missingId = root.getResources().getResourceName(2131363527)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        return ItemSpecialDetailsBetGroupMarketPicksBinding((root as FrameLayout), view!!)
    }
}
