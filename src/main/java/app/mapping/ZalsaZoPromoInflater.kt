/*
 * Builds an ItemBetGroupStatsCheckerPromoBinding from the item_bet_group_stats_checker_promo
 * layout. It requires a LottieAnimationView, an ImageView and a TextView, checked in that order.
 * As in the header inflater, each id is stored in missingId before its lookup, and the chain
 * continues only when the view is found, so the exception names the first missing view.
 */
package app.mapping

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.c_2
import com.norrivia.offer.feature.R
import databinding.ItemBetGroupStatsCheckerPromoBinding
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.m_2

object ZalsaZoPromoInflater : m_2(
    3,
    ItemBetGroupStatsCheckerPromoBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrivia/offer/feature/databinding/ItemBetGroupStatsCheckerPromoBinding;",
    0
), Function3<LayoutInflater, ViewGroup?, Boolean, ItemBetGroupStatsCheckerPromoBinding> {

    override fun invoke(layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): ItemBetGroupStatsCheckerPromoBinding {
        // attachToRoot false keeps the returned view as the layout root, which the binding casts
        // to LinearLayout. The container must be non-null when attachToRoot is true.
        val root = layoutInflater.inflate(R.layout.item_bet_group_stats_checker_promo, container, false)
        if (attachToRoot) container!!.addView(root)

        // Id of the first required view that turns out to be missing
        var missingId = R.id.stats_checker_promo_lottie_animation_view
        val animationView = c_2.C<LottieAnimationView>(root, R.id.stats_checker_promo_lottie_animation_view)
        if (animationView != null) {
            missingId = R.id.stats_checker_promo_image_view
            val imageView = c_2.C<ImageView>(root, R.id.stats_checker_promo_image_view)
            if (imageView != null) {
                missingId = R.id.stats_checker_promo_text_view
                val textView = c_2.C<TextView>(root, R.id.stats_checker_promo_text_view)
                if (textView != null) {
                    return ItemBetGroupStatsCheckerPromoBinding(
                        root as LinearLayout,
                        animationView,
                        imageView,
                        textView
                    )
                }
            }
        }
        // Example: if the animation view is found but the image view is not, missingId stays at
        // stats_checker_promo_image_view.
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
    }
}
