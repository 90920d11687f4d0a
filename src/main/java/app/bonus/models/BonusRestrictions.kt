package app.bonus.models

/**
 * What a free bet limits its bets to, as the bonus API gives it: the bet categories, the number of
 * outcomes, the tournaments and the bet scheme (each null: no limit of that kind).
 */
data class BonusRestrictions(
    val betCategories: Any?,
    val outcomesCount: Any?,
    val tournaments: Any?,
    val betScheme: Any?,
) {
    /** True when [other] limits bets in the same way, so that one bet can take both bonuses. */
    fun matches(other: BonusRestrictions?): Boolean = this == other
}
