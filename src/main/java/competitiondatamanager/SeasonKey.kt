package competitiondatamanager

/** The key of a season's data: its sport, category, competition, tournament and season ids (0 for a missing part). */
data class SeasonKey(
    val sportId: Int,
    val categoryId: Int,
    val competitionId: Int,
    val tournamentId: Int,
    val seasonId: Int,
)
