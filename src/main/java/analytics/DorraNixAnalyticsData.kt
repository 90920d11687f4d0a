package analytics

import com.norrivia.stats.analytics.model.SeltaToMatchStatus

/**
 * What a tap on a statistic of a soccer match's stats is reported with: the match, its sport,
 * competition and teams, its status (prematch, live, postmatch) and the statistic's type.
 */
data class DorraNixAnalyticsData(
    val matchId: String,
    val sportId: String?,
    val competitionId: String?,
    val team1Id: String?,
    val team2Id: String?,
    val matchStatus: SeltaToMatchStatus?,
    val statType: Int,
)
