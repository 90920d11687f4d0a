package odds.state

/**
 * The odd of a betslip row as its odd button shows it: the pick's name, its formatted and raw
 * value, its uuid, the match it belongs to and the super-advantage label (null: none).
 */
data class OddState(
    val cleanOddName: String?,
    val oddValue: String,
    val oddUuid: String?,
    val odd: Double,
    val matchId: String,
    val beltaTixLabel: CharSequence?,
)
