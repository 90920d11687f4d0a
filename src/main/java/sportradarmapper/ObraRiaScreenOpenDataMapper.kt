package sportradarmapper

import com.norrivia.stats.feature.matchdetails.common.model.argsdata.MatchStatsArgsData
import seltato.SeltaToAnalyticsModel
import statsanalytics.toSeltaToData
import statsanalytics.toSeltaToMatchStatus

/**
 * The screen-open analytics data of the ObraRia stats screen, from the match's args alone: the
 * sport, match, competition and teams, and the match's status.
 */
class ObraRiaScreenOpenDataMapper {

    fun map(argsData: MatchStatsArgsData.ObraRia): SeltaToAnalyticsModel =
        toSeltaToData(argsData, toSeltaToMatchStatus(argsData.matchState))
}
