package favoritemodel

/**
 * A favourite team as the favourites store hands it out.
 */
data class Cancel(
    val teamId: String,
    val teamName: String,
    val sportBetRadarId: Int,
)
