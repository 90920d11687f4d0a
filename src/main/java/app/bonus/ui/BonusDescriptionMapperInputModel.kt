/*
 * Carries a Bonus2 and its BonusConfig together as one mapper input.
 */
package app.bonus.ui

import app.bonus.models.Bonus2
import app.config.BonusConfig

internal data class BonusDescriptionMapperInputModel(
    val bonus: Bonus2,
    val config: BonusConfig
)
