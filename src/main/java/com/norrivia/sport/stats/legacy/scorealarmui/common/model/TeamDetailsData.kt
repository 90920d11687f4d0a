package com.norrivia.sport.stats.legacy.scorealarmui.common.model

/**
 * What a team row carries to open the team's details: its id, name and sport, the short name
 * when the row has one, and the competition the row belongs to when known. Table rows build it
 * with the last two left null.
 */
data class TeamDetailsData(
    val teamId: Int,
    val name: String?,
    val sportId: Int,
    val abbreviation: String?,
    val competitionId: String?,
)
