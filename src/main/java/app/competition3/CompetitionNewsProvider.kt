/*
 * Builds the news tab page for a competition from a localized tab title, stats-insights arguments
 * holding the competition key and numeric Axilis ids, and the INSIGHTS screen type. Each call
 * reads the holder's current data again.
 */
package app.competition3

import app.offer.odds.OfferUiUtils
import app.stats.screens.InsightsPage
import com.norrivia.stats.navigation.StatsSocialScreenType
import com.norrivia.stats.navigation.model.StatsInsightsArgsData
import competition.model.CompetitionDataHolder

class CompetitionNewsProvider(
    val emptyStateMapper: EmptyCompetitionMapper,
    val state: CompetitionDataHolder
) : () -> InsightsPage {

    override fun invoke(): InsightsPage {
        // Only the digits of each Axilis mapping form the id
        val xactAxilisData = state.competitionData.tournamentsMappings.mapNotNull { provider ->
            provider.axilis?.filter { it.isDigit() }?.toIntOrNull()
        }
        return InsightsPage(
            emptyStateMapper.localizedText("competition_details_tab_news"),
            StatsInsightsArgsData.Competition(
                state.competitionData.competition?.let(OfferUiUtils::competitionKey).orEmpty(),
                xactAxilisData
            ),
            StatsSocialScreenType.INSIGHTS
        )
    }
}
