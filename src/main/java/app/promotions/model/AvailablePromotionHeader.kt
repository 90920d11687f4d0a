package app.promotions.model

import androidx.annotation.DrawableRes

/**
 * The header of a promo hub card: image, bonus icon, reward label and title. While the card is
 * collapsed it also carries the short [description] and the "more" link.
 */
data class AvailablePromotionHeader(
    val imageUrl: String?,
    @DrawableRes val iconRes: Int,
    val rewardLabel: CharSequence?,
    val title: CharSequence?,
    val description: CharSequence?,
    val hasMore: Boolean,
    val moreLabel: CharSequence?,
    val tableId: String,
    val isExpanded: Boolean,
    val userId: String,
    val promotionCode: String?,
)
