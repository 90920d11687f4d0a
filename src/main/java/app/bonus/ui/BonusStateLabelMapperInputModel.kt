/*
 * Pairs a Bonus2, imported as Bonus, with the bonus config in one value.
 */
package app.bonus.ui

import app.bonus.models.Bonus2 as Bonus
import app.config.BonusConfig

data class BonusStateLabelMapperInputModel(
    val bonus: Bonus,
    val config: BonusConfig,
)
