package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.norrivia.offer.feature.R

/**
 * View binding of a bet group's footer (layout item_bet_group_footer): the bet-info title and its
 * expandable description, and the stats-checker toggle (container, selector, animated icon and
 * label).
 */
class ItemBetGroupFooterBinding(
    @JvmField val root: LinearLayout,
    @JvmField val betInfoTitle: TextView,
    @JvmField val betDescriptionContainer: View,
    @JvmField val betInfoDescription: TextView,
    @JvmField val zalsaZoContainer: View,
    @JvmField val zalsaZoSelector: View,
    @JvmField val zalsaZoIconAnimation: LottieAnimationView,
    @JvmField val zalsaZoLabel: TextView,
) : ViewBinding {
    override fun getRoot(): View = root

    /** The bet-info title, as the special details rows name it. */
    val betTitleLabel: TextView
        get() = betInfoTitle

    /** The bet-info description, as the special details rows name it. */
    val betDescriptionLabel: TextView
        get() = betInfoDescription

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemBetGroupFooterBinding {
            val root = inflater.inflate(R.layout.item_bet_group_footer, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): ItemBetGroupFooterBinding {
            fun <T : View> required(id: Int): T = root.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
            return ItemBetGroupFooterBinding(
                root as LinearLayout,
                required(R.id.bet_info_title),
                required(R.id.bet_description_container),
                required(R.id.bet_info_description),
                required(R.id.zalsa_zo_container),
                required(R.id.zalsa_zo_selector),
                required(R.id.zalsa_zo_icon_animation),
                required(R.id.zalsa_zo_label),
            )
        }
    }
}
