/*
 * Pairs a bingo bonus with the isFromPromotionRewards flag in one immutable value.
 */
package app.bonus.ui

import app.bonus.models.BingoBonus

data class BingoBonusRestrictionsMapperInputModel(
    val bonus: BingoBonus,
    val isFromPromotionRewards: Boolean,
)
