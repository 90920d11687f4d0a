/*
 * Builds an ItemBetGroupHeaderBinding from the item_bet_group_header layout. It checks for four
 * required views in a fixed order: title, collapse icon, favorite icon, then the
 * super_advantage_indicator text. Each lookup runs only if the previous one found a view.
 * missingId is advanced just before each lookup, so when the chain stops it holds the id that
 * failed, and the thrown message names that resource.
 */
package app.mapping

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.c_2
import com.norrivia.core.view.NorriviaTextView
import com.norrivia.offer.feature.R
import databinding.ItemBetGroupHeaderBinding
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.m_2

object BetGroupHeaderInflater : m_2(
    3,
    ItemBetGroupHeaderBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrivia/offer/feature/databinding/ItemBetGroupHeaderBinding;",
    0
), Function3<LayoutInflater, ViewGroup?, Boolean, ItemBetGroupHeaderBinding> {
    override fun invoke(layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): ItemBetGroupHeaderBinding {
        // With attachToRoot false, the returned view is the layout root, which the binding casts
        // to LinearLayout. The view is added to the container afterwards, so the container must be
        // non-null in that case.
        val root = layoutInflater.inflate(R.layout.item_bet_group_header, container, false)
        if (attachToRoot) container!!.addView(root)

        // Id of the first required view that turns out to be missing
        var missingId = R.id.header_title
        val headerTitle = c_2.C<NorriviaTextView>(root, R.id.header_title)
        if (headerTitle != null) {
            missingId = R.id.header_collapse_icon
            val headerCollapseIcon = c_2.C<ImageView>(root, R.id.header_collapse_icon)
            if (headerCollapseIcon != null) {
                missingId = R.id.header_favorite_icon_view
                val headerFavoriteIconView = c_2.C<ImageView>(root, R.id.header_favorite_icon_view)
                if (headerFavoriteIconView != null) {
                    missingId = R.id.super_advantage_indicator
                    val beltaTixIndicator = c_2.C<TextView>(root, R.id.super_advantage_indicator)
                    if (beltaTixIndicator != null) {
                        return ItemBetGroupHeaderBinding(
                            root as LinearLayout,
                            headerTitle,
                            headerCollapseIcon,
                            headerFavoriteIconView,
                            beltaTixIndicator
                        )
                    }
                }
            }
        }
        // Example: the title and collapse icon are found but the favorite icon lookup returns
        // null. missingId is then header_favorite_icon_view, and the exception names it.
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
    }
}
