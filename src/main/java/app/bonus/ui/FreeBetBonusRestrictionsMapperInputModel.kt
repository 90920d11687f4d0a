/*
 * Pairs a free-bet bonus with whether it was opened from promotion rewards.
 */
package app.bonus.ui

import app.bonus.models.FreeBetBonus

data class FreeBetBonusRestrictionsMapperInputModel(
    val bonus: FreeBetBonus,
    val isFromPromotionRewards: Boolean
)
