package tournament

/**
 * A competition as a favourite tournament: its key, name, sport id, country code and the offer
 * tournament ids that belong to it.
 */
data class TournamentSectionData(
    val competitionId: String,
    val name: String,
    val sportId: Int,
    val countryCode: String?,
    val tournamentIds: List<String>,
)
