package app.bonus2

/**
 * One jalvedor selection; ids are strings and odd is a Double.
 */
data class Event(
    val odd: Double,
    val sportId: String,
    val tournamentId: String,
    val id: String,
)
