package app.promotion.ui

import app.bonus.ui.BonusRestriction

/**
 * bonusValue is nullable. The other display fields must always be present.
 */
data class PromotionRewardUiModel(
    val bonusIcon: Int,
    val promotionRewardAnnouncement: CharSequence,
    val bonusFriendlyName: CharSequence,
    val bonusValue: CharSequence?,
    val bonusRestrictions: List<BonusRestriction>,
)
