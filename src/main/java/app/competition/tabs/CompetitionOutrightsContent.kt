/*
 * Builds the outrights tab for a competition screen from one CompetitionState snapshot. It chooses
 * between an outrights page and a specials page. An OutrightsPage needs three things: tab flags
 * enabled, loaded details, and a selected competition id that parses as a Long. In every other
 * case a SpecialsPage builder is passed to invokeIf together with state.showSpecials. The class is
 * itself a function returning a nullable page, so callers get the page by invoking it.
 */
package app.competition.tabs

import extensions.invokeIf
import app.stats.screens.CompetitionPage
import app.stats.screens.OutrightsPage
import app.stats.screens.SpecialsPage
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.navigation.StatsOfferScreenType
import com.norrivia.stats.navigation.model.StatsOddsArgsData
import com.norrivia.stats.navigation.model.StatsSpecialListArgsData
import model.CompetitionState

internal class CompetitionOutrightsContent(
    private val resources: BasePurchaseView,
    private val state: CompetitionState,
    private val outrightsTournamentIds: List<Int>,
) : () -> CompetitionPage? {

    override fun invoke(): CompetitionPage? {
        // The constructor's ids are turned into Longs on every call, but only the specials branch
        // reads them, as analytic ids.
        val tournamentIds = outrightsTournamentIds.map { it.toLong() }

        // A null or non-numeric selected id becomes null here, which sends control to the specials
        // branch. For example, "12a" gives null.
        val competitionId = state.selectedCompetitionId?.toLongOrNull()
        return if (state.tabFlags.enabled && state.detailsResult.success != null && competitionId != null) {
            OutrightsPage(
                title = resources.spannable("offer.competition.outrights.tab_name"),
                data = StatsOddsArgsData(
                    competitionId = competitionId,
                    tournamentId = state.detailsResult.success?.competition?.id?.let { T_2.K1(it).toInt() },
                    outrightName = state.argsData.outrightsInfo.outrightName,
                ),
                type = StatsOfferScreenType.COMPETITION_DETAILS_OUTRIGHTS,
            )
        } else {
            invokeIf({
                // With no loaded details the mappings list is empty, so both the axilis and
                // betradar id lists come out empty instead of failing.
                val tournamentMappings = state.detailsResult.success?.tournamentMappings.orEmpty()
                SpecialsPage(
                    title = resources.spannable("offer.competition.outrights.tab_name"),
                    data = StatsSpecialListArgsData(
                        axilisTournamentIds = tournamentMappings.flatMap { mapping -> mapping.axilis.map { T_2.J1(it) } },
                        betradarTournamentIds = tournamentMappings.flatMap { mapping -> mapping.betradar.map { T_2.J1(it) } },
                        analyticTournamentIds = tournamentIds,
                    ),
                    type = StatsOfferScreenType.COMPETITION_DETAILS_SPECIALS,
                )
            }, state.showSpecials)
        }
    }
}
