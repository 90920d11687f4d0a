package app.bonus.ui

import app.config.BonusConfig

/** The input of a free bet's progress text: the bonus's parts and the country config (amount format, currency). */
data class FreeBetBonusProgressInput(
    val bonus: BonusProgressParts,
    val config: BonusConfig,
)
