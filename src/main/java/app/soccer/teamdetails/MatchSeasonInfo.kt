/*
 * Season identity plus the start time, in epoch seconds, of the match the season was taken from.
 */
package app.soccer.teamdetails

data class MatchSeasonInfo(
    val seasonId: String,
    val seasonName: String,
    val competitionId: String,
    val matchStartDateSeconds: Long,
)
