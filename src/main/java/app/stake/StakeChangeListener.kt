package app.stake

/** Hears the stake that the player picks from the betslip's predefined stakes (a whole amount). */
typealias StakeChangeListener = (stake: Int) -> Unit
