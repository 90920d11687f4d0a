@file:JvmName("MatchStatusMapping")

package statsanalytics

import analyticsmapper.CompetitionTableMapper
import com.ixvavan.MatchState
import com.norrivia.stats.analytics.model.SeltaToMatchStatus

/**
 * How a match's state is reported in the stats screens' screen-open events: prematch, live or
 * postmatch, or no status for a removed or unknown match (see [CompetitionTableMapper.toMatchStatus]).
 */
fun toSeltaToMatchStatus(matchState: MatchState?): SeltaToMatchStatus? =
    CompetitionTableMapper.toMatchStatus(matchState)
