/*
 * Builds the tennis cup tab for a match: the title comes from the presenter's text lookup, and the
 * DradeVanArgsData.Tennis arguments are copied from the match detail, together with a
 * match-details request that MatchDetailsTabs creates for the state.
 */
package app.match.details

import app.match.pages.CupTab
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.DradeVanArgsData
import com.norrivia.stats.navigation.StatsScreenType
import mapping.competitionKey
import params.MatchDetailsParams

class TennisCupTabProvider(
    private val presenter: MatchDetailsTabs,
    private val state: MatchDetailsParams,
) : () -> Any? {

    override fun invoke(): CupTab =
        CupTab(
            title = presenter.text("competition_details_tab_tennis_cup"),
            argsData = state.matchDetails!!.detail.run {
                DradeVanArgsData.Tennis(
                    platformId = platformId,
                    sportId = sportId,
                    competitionKey = competition?.competitionKey,
                    team1Id = team1?.id?.let { T_2.l3(it) },
                    team2Id = team2?.id?.let { T_2.l3(it) },
                    matchState = matchState,
                    matchDetailsRequest = MatchDetailsTabs.createMatchDetailsRequest(state, null),
                )
            },
            screenType = StatsScreenType.MATCH_DETAILS_CUP,
        )
}
