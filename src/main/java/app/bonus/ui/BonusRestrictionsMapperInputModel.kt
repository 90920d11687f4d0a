/*
 * Groups a bonus, its config and whether it came from promotion rewards.
 */
package app.bonus.ui

import app.bonus.models.Bonus2
import app.config.BonusConfig

data class BonusRestrictionsMapperInputModel(
    val bonus: Bonus2,
    val config: BonusConfig,
    val isFromPromotionRewards: Boolean,
)
