package app.bonus.ui

import app.config.BonusConfig

/** The input of a bet bonus row of the bonus details: the bonus's parts and the country config (amount format, currency). */
data class BonusDetailRowState(
    val bonus: BonusProgressParts,
    val config: BonusConfig,
)
