/*
 * Serves the lineups presenter as four callbacks chosen by index: opening a survey dialog,
 * building an analytics model from a loaded result, applying a successful state and applying an
 * error state. Cases 0 and 2 and the default return Unit, while case 1 returns the model. Both
 * state cases call updateState before finishLoading, and any index above 2 is treated as a failure
 * carrying a Throwable.
 */
package valreto

import app.offer.odds.OfferUiUtils
import app.util2.NumberUtils
import com.launchdarkly.sdk.android.T_2
import com.ixvavan.Lineups
import com.ixvavan.Squad
import com.norrivia.stats.analytics.model.SeltaToLineupState
import com.norrivia.survey.navigation.SurveyDialogScreenType
import com.norrivia.survey.ui.pager.model.SurveyPagerArgsData
import datastate.DataResult
import lineupsdata.LineupsResults
import mapping.CompetitionTableMapper
import seltato.SeltaToAnalyticsModel
import viewstate.ErrorState
import viewstate.NavigateAction
import viewstate.ResultState

internal class LineupsLoadLambda(
    val k: BasketballLineupsPresenter,
    val i: Int,
) : (Any?) -> Any? {
    override operator fun invoke(value: Any?): Any? = when (i) {
        0 -> {
            val surveyId = value as String
            k.navigate(NavigateAction(SurveyDialogScreenType.SURVEY, SurveyPagerArgsData(surveyId)))
            Unit
        }

        1 -> {
            // Builds the analytics model for the screen, falling back to the navigation arguments.
            val result = (value as Pair<*, *>).first as DataResult
            val argsData = k.argsData
            val results = result.getOrNull() as LineupsResults?
            if (results == null) {
                CompetitionTableMapper.createAnalyticsModel(
                    argsData,
                    CompetitionTableMapper.toMatchStatus(argsData.matchState)
                )
            } else {
                val matchDetail = results.matchDetail
                val platformId = matchDetail.platformId
                val sportId = T_2.k3(matchDetail.sportId)
                // Competition and team ids prefer the loaded match detail and fall back to the
                // navigation arguments when the competition or team is null; sport and platform
                // ids have no fallback.
                val competitionId = matchDetail.competition?.let { OfferUiUtils.toCompetitionId(it) }
                    ?: argsData.competitionId
                val team1Id = matchDetail.team1?.let { T_2.l3(it.id) } ?: argsData.team1Id
                val team2Id = matchDetail.team2?.let { T_2.l3(it.id) } ?: argsData.team2Id
                val status = CompetitionTableMapper.toMatchStatus(matchDetail.matchState)
                // Squads are checked before lineups.
                val lineupState = when {
                    // A squad with players on either side wins even if lineups exist; for example,
                    // an empty team1Squad and a team2Squad of 12 players still give SQUAD with
                    // both lineups filled. If no branch passes, the state is null.
                    NumberUtils.isPositive((results.team1Squad.getOrNull() as Squad?)?.players?.size) ->
                        SeltaToLineupState.SQUAD

                    NumberUtils.isPositive((results.team2Squad.getOrNull() as Squad?)?.players?.size) ->
                        SeltaToLineupState.SQUAD

                    NumberUtils.isPositive((results.lineups.getOrNull() as Lineups?)?.team1Lineup?.size) ->
                        SeltaToLineupState.LINEUP

                    NumberUtils.isPositive((results.lineups.getOrNull() as Lineups?)?.team2Lineup?.size) ->
                        SeltaToLineupState.LINEUP

                    else -> null
                }
                // Only sport, competition, platform, status, both team ids and the lineup state
                // are filled; the remaining seven of the fourteen positions are null.
                SeltaToAnalyticsModel(
                    sportId,
                    null,
                    null,
                    competitionId,
                    platformId,
                    null,
                    status,
                    null,
                    team1Id,
                    team2Id,
                    null,
                    null,
                    null,
                    lineupState
                )
            }
        }

        2 -> {
            k.updateState(value as ResultState)
            k.finishLoading()
            Unit
        }

        else -> {
            val throwable = value as Throwable
            k.updateState(ErrorState(true, k.mapper.mapError(throwable)))
            k.finishLoading()
            Unit
        }
    }
}
