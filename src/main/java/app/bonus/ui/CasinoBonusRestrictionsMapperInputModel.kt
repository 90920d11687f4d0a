/*
 * Bundles a CasinoBonus, its config and a flag for whether it came from promotion rewards, as the
 * restrictions mapper input.
 */
package app.bonus.ui

import app.bonus.models.CasinoBonus
import app.config.BonusConfig

data class CasinoBonusRestrictionsMapperInputModel(
    val bonus: CasinoBonus,
    val config: BonusConfig,
    val isFromPromotionRewards: Boolean,
)
