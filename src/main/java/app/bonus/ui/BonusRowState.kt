package app.bonus.ui

import app.config.BonusConfig

/** The input of a bet bonus row of the active bonuses list: the bonus's parts and the country config (amount format, currency). */
data class BonusRowState(
    val bonus: BonusProgressParts,
    val config: BonusConfig,
)
