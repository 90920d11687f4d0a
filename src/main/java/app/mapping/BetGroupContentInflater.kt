/*
 * Builds an ItemBetGroupContentBinding from the item_bet_group_content layout, matching the
 * three-argument inflate shape so the object can be handed to parent.inflateWith. If the market
 * view is not found, it throws an exception instead of returning.
 */
package app.mapping

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bumptech.glide.c_2
import com.norrivia.offer.feature.R
import com.norrivia.offer.feature.common.market.MarketView
import databinding.ItemBetGroupContentBinding
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.m_2 as FunctionReferenceImpl

object BetGroupContentInflater : FunctionReferenceImpl(
    3,
    ItemBetGroupContentBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrivia/offer/feature/databinding/ItemBetGroupContentBinding;",
    0
), Function3<LayoutInflater, ViewGroup?, Boolean, ItemBetGroupContentBinding> {
    override fun invoke(layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): ItemBetGroupContentBinding {
        // With attachToRoot false, the call returns the layout's own root, which is later cast to
        // LinearLayout. The view is added to the container by hand, so the container must be
        // non-null whenever attachToRoot is true.
        val root = layoutInflater.inflate(R.layout.item_bet_group_content, container, false)
        if (attachToRoot) container!!.addView(root)

        val marketView = c_2.C<MarketView>(root, R.id.item_bet_market_view)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.item_bet_market_view)))
        return ItemBetGroupContentBinding(root as LinearLayout, marketView)
    }
}
