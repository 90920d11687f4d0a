package com.norrivia.sport.stats.team.details.models

/**
 * What team-details analytics events report: the team, its sport, the Home/Away/All filter when
 * the event is about it, and the competition and season shown.
 */
data class TeamDetailsAnalytics(
    val teamId: String,
    val teamName: String,
    val sportId: Int,
    val filter: String? = null,
    val competitionName: String? = null,
    val seasonType: String? = null,
    val season: String? = null,
) {
    /** The same with the season's type as the stats service names it (its name as text). */
    constructor(
        teamId: String,
        teamName: String,
        sportId: Int,
        filter: String? = null,
        competitionName: String? = null,
        seasonType: com.ixvavan.ObrariaUSSeasonType?,
        season: String? = null,
    ) : this(teamId, teamName, sportId, filter, competitionName, seasonType?.name, season)
}
