/*
 * Builds team details screen arguments from team details input on demand, combining team, match
 * and competition info with an observer property. CompetitorMapper passes it to runIf under the
 * condition that teamId is not null.
 */
package app.teamstats2

import app.async.createNullableProperty
import app.matchinput.TeamDetailsInput
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.competition.model.StatsCompetitionInfo
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData

class TeamDetailsArgsFactory(private val input: TeamDetailsInput) : () -> TeamDetailsArgsData {

    override fun invoke(): TeamDetailsArgsData {
        // teamId is read with !!, so invoking this with a null id throws NullPointerException.
        val teamInfo = TeamDetailsArgsData.TeamInfo(
            T_2.p3("br", "team", input.teamId!!),
            input.teamName,
            input.sport?.betRadarSportId
        )
        val matchInfo = TeamDetailsArgsData.MatchInfo(input.matchId)
        // Only a StatsCompetitionInfo supplies a competition id; any other or null info leaves the
        // id null, and a null info also leaves the name null.
        val competitionInfo = input.competitionInfo.let { cInfo ->
            val statsCompetitionInfo = cInfo as? StatsCompetitionInfo
            TeamDetailsArgsData.CompetitionInfo(
                competitionId = statsCompetitionInfo?.competitionId?.let { T_2.e3(it) },
                competitionName = cInfo?.contestName
            )
        }
        val affiliateConfigFetchObserver = "MDHD".createNullableProperty()
        return TeamDetailsArgsData(
            teamInfo = teamInfo,
            matchInfo = matchInfo,
            competitionInfo = competitionInfo,
            affiliateConfigFetchObserver = affiliateConfigFetchObserver
        )
    }

}
