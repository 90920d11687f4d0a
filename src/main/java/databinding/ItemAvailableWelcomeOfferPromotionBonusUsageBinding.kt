package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of one bonus-usage row of the welcome offer promotion (layout
 * item_available_welcome_offer_promotion_bonus_usage): icon, title, description and the divider
 * under the row. The root comes last, in the order the inflater passes the views.
 */
class ItemAvailableWelcomeOfferPromotionBonusUsageBinding(
    @JvmField val dividerView: View,
    @JvmField val usageIconImageView: ImageView,
    @JvmField val usageDescriptionTextView: TextView,
    @JvmField val usageTitleTextView: TextView,
    private val rootView: ConstraintLayout,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
