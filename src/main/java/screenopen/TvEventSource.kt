package screenopen

import analyticsmapper.CompetitionTableMapper
import com.launchdarkly.sdk.android.T_2
import dradevan.DradeVanScreenOpenMapperInputData
import mapping.competitionKey
import seltato.SeltaToAnalyticsModel

/**
 * The screen-open analytics of a tennis cup tie's page (its presenter's screenOpenDataMapper):
 * the cup's sport, its competition's stats key (else the page's), and the match, its state and
 * players from the page's args.
 */
class TvEventSource {

    fun mapData(data: DradeVanScreenOpenMapperInputData): SeltaToAnalyticsModel {
        val argsData = data.argsData
        return SeltaToAnalyticsModel(
            sportId = T_2.k3(data.cup.sportId),
            competitionId = data.cup.competition?.competitionKey ?: argsData.competitionKey,
            matchId = argsData.matchId,
            matchStatus = CompetitionTableMapper.mapMatchStatus(argsData.matchState),
            homeTeamId = argsData.homeTeamName,
            awayTeamId = argsData.awayTeamName,
        )
    }
}
