/*
 * Maps a tab index on the competition screen to the page shown in that tab, reading everything
 * from one CompetitionState snapshot. Index 0 builds the offer page, 1 player stats, 2 results and
 * 3 insights. Any other index looks for a tournament selection that overlaps the competition's
 * axilis ids and passes the work to TournamentSelectionContent. Each branch yields null when the
 * data it needs hasn't loaded. Ids come from the loaded details first and fall back to the
 * navigation args data.
 */
package app.competition.tabs

import extensions.invokeIf
import app.stats.screens.CompetitionPage
import app.stats.screens.InsightsPage
import app.stats.screens.OfferPage
import app.stats.screens.PlayerStatsPage
import app.stats.screens.ResultsPage
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.competition.model.OfferTournamentInfo
import com.norrivia.stats.feature.competition.model.StatsCompetitionInfo
import com.norrivia.stats.feature.competition.model.StatsTournamentInfo
import com.norrivia.stats.feature.dravania.common.model.argsdata.RalnoNiaArgsData
import com.norrivia.stats.feature.dravania.common.model.argsdata.WelriLixArgsData
import com.norrivia.stats.navigation.StatsOfferScreenType
import com.norrivia.stats.navigation.StatsScreenType
import com.norrivia.stats.navigation.StatsSocialScreenType
import com.norrivia.stats.navigation.model.StatsCompetitionOfferArgsData
import com.norrivia.stats.navigation.model.StatsInsightsArgsData
import com.peldeto.proto.common.FeatureType
import model.CompetitionState
import result.DataSuccess
import tournament.TournamentSelectionContent

internal class CompetitionTabContent(
    private val resources: BasePurchaseView,
    private val state: CompetitionState,
    private val tabIndex: Int,
) : () -> CompetitionPage? {

    override fun invoke(): CompetitionPage? {
        return when (tabIndex) {
            0 -> {
                val name = resources.spannable("stats.football.competition_details.offer")
                // Axilis ids from every tournament mapping are gathered lazily as one sequence.
                // Without details this is an empty sequence, so the merge below still works.
                val axilisIds = state.detailsResult.success?.tournamentMappings
                    ?.asSequence()
                    ?.map { it.axilis.map { id -> T_2.K1(id) } }
                    ?.flatten()
                    ?: emptySequence()
                // Set only when the args hold an OfferTournamentInfo. For other info types it
                // stays null and filterNotNull drops it.
                val selectedTournament = (state.argsData.competitionInfo as? OfferTournamentInfo)?.tournamentId?.let {
                    T_2.K1(it)
                }
                // The selected tournament is added to the competition's axilis ids, without nulls or repeats
                val tournamentIds = (axilisIds + selectedTournament).filterNotNull().distinct().toList()
                // The sport id is tried in three places: the loaded category, then
                // StatsCompetitionInfo args, then StatsTournamentInfo args. Both fallbacks pass
                // the literals "br" and "sport" with the id to T_2.p3. If all three are missing,
                // sportId is null.
                val sportIdString = state.detailsResult.success?.category?.sportId?.toString()
                    ?: (state.argsData.competitionInfo as? StatsCompetitionInfo)?.sportId?.let { T_2.p3("br", "sport", it) }
                    ?: (state.argsData.competitionInfo as? StatsTournamentInfo)?.sportId?.let { T_2.p3("br", "sport", it) }
                // The competition id uses the details first, then StatsCompetitionInfo args.
                // StatsTournamentInfo has no fallback here, so for that type without details the
                // id is null.
                val competitionId = state.detailsResult.success?.competition?.id?.let { T_2.K1(it).toString() }
                    ?: (state.argsData.competitionInfo as? StatsCompetitionInfo)?.competitionId?.let { T_2.K1(it).toString() }

                OfferPage(
                    title = name,
                    data = StatsCompetitionOfferArgsData(
                        tournamentIds = tournamentIds,
                        sportId = sportIdString,
                        competitionId = competitionId,
                        150L,
                    ),
                    type = StatsOfferScreenType.COMPETITION_DETAILS_OFFER,
                )
            }

            1 -> {
                // The tab needs both results to be DataSuccess, FEATURETYPE_TOP_PLAYERS in the
                // season features, and a competition. If any is missing, return null leaves invoke
                // at once. The && order keeps requireValue from running before the DataSuccess
                // check.
                val resultsState = state.takeIf {
                    it.seasonResult.result is DataSuccess &&
                        it.seasonResult.requireValue().features.contains(FeatureType.FEATURETYPE_TOP_PLAYERS) &&
                        it.detailsResult.result is DataSuccess &&
                        it.detailsResult.success?.competition != null
                } ?: return null
                val detailsResult = resultsState.detailsResult
                val category = detailsResult.success?.category

                PlayerStatsPage(
                    title = resources.localizationManager.localizeFormatted("competition_details_tab_player_stats"),
                    data = RalnoNiaArgsData.Soccer(
                        competitionId = detailsResult.success?.competition?.id.orEmpty(),
                        categoryId = category?.id,
                        sportId = category?.sportId,
                        seasonId = resultsState.seasonResult.requireValue().id,
                        teamId = 150L,
                    ),
                    type = StatsScreenType.SOCCER_COMPETITION_DETAILS_PLAYER_STATS,
                )
            }

            2 -> {
                val resultsState = state.takeIf {
                    // Unlike player stats, no season feature is checked: any loaded season and
                    // details produce the results page.
                    it.seasonResult.result is DataSuccess && it.detailsResult.result is DataSuccess
                } ?: return null
                val detailsResult = resultsState.detailsResult
                val category = detailsResult.success?.category

                ResultsPage(
                    title = resources.string("stats.football.competition_details.results"),
                    data = WelriLixArgsData.SoccerResults(
                        id = detailsResult.success?.competition?.id ?: resultsState.argsData.competitionInfo.contestId,
                        categoryId = category?.id,
                        sportId = category?.sportId?.let { T_2.k3(it) } ?: T_2.k3(1),
                        seasonId = resultsState.seasonResult.requireValue().id,
                        teamId = 150L,
                    ),
                    type = StatsScreenType.SOCCER_COMPETITION_DETAILS_RESULTS,
                )
            }

            3 -> invokeIf({
                // return@invokeIf exits only the lambda, so missing details make the builder give
                // null rather than returning from invoke.
                val detailsResult = state.detailsResult.success ?: return@invokeIf null
                val tournamentIds = detailsResult.tournamentMappings
                    .flatMap { mapping -> mapping.axilis.map { T_2.K1(it).toInt() } }
                InsightsPage(
                    title = resources.localizationManager.localize("competition_details_tab_news"),
                    data = StatsInsightsArgsData.Competition(
                        id = detailsResult.competition?.let { T_2.e3(it.id) }.orEmpty(),
                        tournamentIds = tournamentIds,
                    ),
                    type = StatsSocialScreenType.INSIGHTS,
                )
            }, state.showInsights)

            else -> {
                val detailsResult = state.detailsResult.success ?: return null
                // Picks the first selection whose ids share at least one element with the
                // competition's axilis ids. For example, selection ids {5, 9} and axilis ids {9}
                // match. The axilis set is rebuilt for each selection tested.
                val selection = state.tournamentSelections.find { selection ->
                    selection.ids.intersect(
                        detailsResult.tournamentMappings
                            .map { mapping -> mapping.axilis.map { T_2.K1(it) } }
                            .flatten()
                            .toSet()
                    ).isNotEmpty()
                }

                // No matching selection gives null. A match with a null tournamentId or a blank
                // label is handed to invokeIf with a false condition.
                selection?.let {
                    invokeIf(
                        TournamentSelectionContent(2, resources, it, detailsResult),
                        it.tournamentId != null && !it.label.isNullOrBlank(),
                    )
                }
            }
        }
    }
}
