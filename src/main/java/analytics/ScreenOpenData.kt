package analytics

/**
 * What an opened screen tells the analytics about itself: the ids of what it shows (sport,
 * competition, season, team, match, user, room...), the filter or search it opened with and, for
 * the casino screens, the category and game. Each screen fills only what it has; the rest stays
 * null. The first three (sport, competition, team) may be given by position.
 */
data class ScreenOpenData(
    val sportId: String? = null,
    val competitionId: String? = null,
    val teamId: String? = null,
    val seasonId: String? = null,
    val statId: String? = null,
    val filterValue: String? = null,
    val competitionName: String? = null,
    val eventId: Any? = null,
    val matchStatus: Any? = null,
    val team1Id: Any? = null,
    val team2Id: Any? = null,
    val userId: String? = null,
    val roomName: String? = null,
    val searchPhrase: String? = null,
    val showVbGamesOnly: Boolean? = null,
    val categoryId: String? = null,
    val categoryName: String? = null,
    val gameId: String? = null,
    val gameName: String? = null,
    val gameMode: String? = null,
    override val screenName: String? = null,
) : AnalyticsModel
