package bonusmodels

/** The warning that the Betler bonus validation gives for a betslip: one of the [BetBonusItem] messages. */
typealias BetBonusWarning = BetBonusItem
