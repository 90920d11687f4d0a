package models

/**
 * The two teams' names over a section of the match stats list, with their colour dots
 * ([showDots]) and an optional info badge a team ([homeInfo], [awayInfo], e.g. a red card count)
 * tinted by a colour attribute ([homeInfoColor], [awayInfoColor]).
 */
data class TeamNamesModel(
    val homeName: String,
    val awayName: String,
    val showDots: Boolean = false,
    val homeInfo: String? = null,
    val awayInfo: String? = null,
    val homeInfoColor: Int? = null,
    val awayInfoColor: Int? = null,
)
