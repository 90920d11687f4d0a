/*
 * Pairs a free-spins bonus with whether it came from promotion rewards, for restriction mapping.
 */
package app.bonus.ui

import app.bonus.models.FreeSpinsBonus

data class FreeSpinsBonusRestrictionsMapperInputModel(
    val bonus: FreeSpinsBonus,
    val isFromPromotionRewards: Boolean
)
