package app.promotions.model

import app.bonus.ui.PromotionHeading
import app.promotion.ui.PromotionFooterUiModelWrapper
import app.promotion.ui.PromotionRewardUiModel

/**
 * One card of the promo hub. Heading, restrictions and reward are only set while the card is
 * expanded.
 */
data class AvailablePromotion(
    val header: AvailablePromotionHeader,
    val heading: PromotionHeading?,
    val restrictions: List<*>?,
    val reward: PromotionRewardUiModel?,
    val footer: PromotionFooterUiModelWrapper,
)
