package databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of an available promotion's header card (layout item_available_promotion_header):
 * promotion image, bonus icon and title, description, restrictions and the "plus more" row.
 */
class ItemAvailablePromotionHeaderBinding(
    private val rootView: ConstraintLayout,
    @JvmField val bonusIconImageView: ImageView,
    @JvmField val bonusTitleTextView: TextView,
    @JvmField val plusMoreContainer: LinearLayout,
    @JvmField val plusMoreTextView: TextView,
    @JvmField val promotionDescriptionTextView: TextView,
    @JvmField val promotionImageImageView: ImageView,
    @JvmField val promotionRestrictionsTextView: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
