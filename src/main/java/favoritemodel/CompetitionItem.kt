package favoritemodel

/**
 * A favourite competition as the favourites store hands it out: its id and display name, the
 * BetRadar sport id, the country code and the offer tournament ids that belong to it.
 */
data class CompetitionItem(
    val competitionId: String,
    val competitionName: String,
    val betRadarSportId: Int,
    val countryCode: String?,
    val tournamentIds: List<String>,
)
