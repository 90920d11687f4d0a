package app.offer.odds

/**
 * The handicap of a special odd: [handicap] is its numeric part ("2", "-1") and [line] the text
 * that the betslip shows for it ("Over 2.5 goals").
 */
data class SpecialOddHandicap(
    val handicap: String?,
    val line: String?,
)
