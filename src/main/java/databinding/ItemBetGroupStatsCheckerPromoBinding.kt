package databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView

/**
 * View binding of the stats-checker promo row under a bet group (layout
 * item_bet_group_stats_checker_promo): animation, image and text.
 */
class ItemBetGroupStatsCheckerPromoBinding(
    @JvmField val root: LinearLayout,
    @JvmField val statsCheckerPromoLottieAnimationView: LottieAnimationView,
    @JvmField val statsCheckerPromoImageView: ImageView,
    @JvmField val statsCheckerPromoTextView: TextView,
) : ViewBinding, StatsCheckerPromoBinding {
    override fun getRoot(): View = root

    /** The promo's close button: its icon. */
    override val closeButton: View
        get() = statsCheckerPromoImageView
}
