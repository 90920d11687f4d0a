/*
 * Chooses between a league table page and a cup page for one competition tab. Tab index 0 goes to
 * TableTabPage and every other index to CupTabPage, both given the same resources, state and
 * position. Each nested builder needs a loaded season and details, plus the matching season
 * feature (FEATURETYPE_TABLE or FEATURETYPE_CUP), and otherwise returns null. They differ in the
 * fallback for a missing competition id and in whether highlighted teams are passed on.
 */
package app.competition.tabs

import app.stats.screens.CompetitionPage
import app.stats.screens.CupPage
import app.stats.screens.TablePage
import com.norrivia.stats.feature.dravania.general.cup.model.EvleRioArgsData
import com.norrivia.stats.feature.dravania.general.table.model.CompetitionTableArgsData
import com.norrivia.stats.navigation.StatsScreenType
import com.peldeto.proto.common.FeatureType
import model.CompetitionState
import result.DataSuccess

internal class CompetitionTableOrCupContent(
    private val resources: BasePurchaseView,
    private val state: CompetitionState,
    private val position: Int,
    private val tabIndex: Int,
) : () -> CompetitionPage? {

    override fun invoke(): CompetitionPage? {
        return when (tabIndex) {
            // A builder is created on each call and invoked at once, so the page reflects the
            // state held at that moment.
            0 -> TableTabPage(
                resources = resources,
                state = state,
                position = position,
            ).invoke()

            else -> CupTabPage(
                resources = resources,
                state = state,
                position = position,
            ).invoke()
        }
    }

    internal class TableTabPage(
        private val resources: BasePurchaseView,
        private val state: CompetitionState,
        private val position: Int,
    ) : () -> CompetitionPage? {

        override fun invoke(): CompetitionPage? {
            // Short-circuit && order matters here. The season's requireValue runs only after its
            // DataSuccess check. detailsResult.requireValue below is reached only once the details
            // check has passed too.
            val resultsState = state.takeIf {
                it.seasonResult.result is DataSuccess &&
                    it.seasonResult.requireValue().features.contains(FeatureType.FEATURETYPE_TABLE) &&
                    it.detailsResult.result is DataSuccess
            } ?: return null
            val detailsResult = resultsState.detailsResult
            val category = detailsResult.requireValue().category

            return TablePage(
                title = resources.spannable("stats.football.competition_details.table"),
                data = CompetitionTableArgsData.Soccer(
                    competitionId = detailsResult.requireValue().competition
                        ?.id
                        .orEmpty(),
                    seasonId = resultsState.seasonResult.requireValue().id,
                    position = position,
                    categoryId = category?.id,
                    highlightedTeams = resultsState.argsData.teamsInfo.highlightedTeams,
                    teamId = 150L,
                ),
                type = StatsScreenType.SOCCER_COMPETITION_DETAILS_TABLE,
            )
        }
    }

    internal class CupTabPage(
        private val resources: BasePurchaseView,
        private val state: CompetitionState,
        private val position: Int,
    ) : () -> CompetitionPage? {

        override fun invoke(): CompetitionPage? {
            val resultsState = state.takeIf {
                it.seasonResult.result is DataSuccess &&
                    it.seasonResult.requireValue().features.contains(FeatureType.FEATURETYPE_CUP) &&
                    it.detailsResult.result is DataSuccess
            } ?: return null
            val detailsResult = resultsState.detailsResult
            val category = detailsResult.requireValue().category

            return CupPage(
                title = resources.spannable("stats.football.competition_details.cup"),
                data = EvleRioArgsData.Soccer(
                    competitionId = detailsResult.requireValue().competition?.id
                        ?: resultsState.seasonResult.requireValue().competitionId,
                    seasonId = resultsState.seasonResult.requireValue().id,
                    position = position,
                    categoryId = category?.id,
                    highlightedTeams = emptyList(),
                    teamId = 150L,
                ),
                type = StatsScreenType.SOCCER_COMPETITION_DETAILS_CUP_PAGER,
            )
        }
    }
}
