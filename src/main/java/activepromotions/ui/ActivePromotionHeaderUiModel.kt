/*
 * Header display data: one drawable resource id for the icon, plus two display names.
 */
package activepromotions.ui

import androidx.annotation.DrawableRes

data class ActivePromotionHeaderUiModel(
    @DrawableRes val bonusIcon: Int,
    val bonusFriendlyName: CharSequence,
    val promotionFriendlyName: CharSequence,
)
