package viewmodel

import androidx.annotation.DrawableRes

/**
 * The header row of an available promotion: its image, the icon of the bonus it gives, the code
 * (shown as the title), the description and title, and the "plus more" restrictions hint, which
 * shows only when [isShowPlusMore] is set. Texts that may be null hide their views.
 */
data class PromotionHeaderItem(
    val promotionImageUrl: String?,
    @DrawableRes val promotionBonusLabelResId: Int,
    val promotionCode: CharSequence,
    val promotionDescription: CharSequence,
    val promotionTitle: CharSequence?,
    val isShowPlusMore: Boolean,
    val plusMoreText: CharSequence?,
)
