package databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of the bonus heading of the welcome offer promotion (layout
 * item_available_welcome_offer_promotion_bonus_heading): title and description.
 */
class ItemAvailableWelcomeOfferPromotionBonusHeadingBinding(
    private val rootView: LinearLayout,
    @JvmField val bonusDescriptionTextView: TextView,
    @JvmField val bonusTitleTextView: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
