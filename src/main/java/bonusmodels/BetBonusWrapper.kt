package bonusmodels

/**
 * The player's bonuses as they apply to one betslip: the free bet ([freeBetBonus]) and the
 * wagering (sport) bonus ([wageringBonus]); each null when the player has none that applies.
 */
data class BetBonusWrapper(
    val freeBetBonus: FreeBetBonusWrapper? = null,
    val wageringBonus: WageringBonusWrapper? = null,
)
