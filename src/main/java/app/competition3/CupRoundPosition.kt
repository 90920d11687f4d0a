package app.competition3

import app.stats.screens.OutrightsPage
import com.norrivia.stats.navigation.StatsOfferScreenType
import com.norrivia.stats.navigation.model.StatsOddsArgsData
import competition.model.CompetitionDataHolder

/**
 * The outrights page of a competition's details (CompetitionOfferRankingTab, tab 2): the odds of the
 * competition's active outright event ([CompetitionDataHolder.outrightEventId]); null (no page) when the
 * competition has none.
 */
class CupRoundPosition(
    private val context: CompetitionTabContext,
    private val state: CompetitionDataHolder,
) : () -> Any? {

    override fun invoke(): Any? {
        val eventId = state.outrightEventId?.toLongOrNull() ?: return null
        return OutrightsPage(
            title = context.strings.getText("offer.competition.outrights.tab_name"),
            argsData = StatsOddsArgsData(
                offerEventId = eventId,
                competitionId = state.details.competition?.id?.toString(),
                tournamentId = state.details.tournamentsMappings.firstNotNullOfOrNull { it.axilis },
                outrightName = state.details.competition?.name,
            ),
            screenType = StatsOfferScreenType.COMPETITION_DETAILS_OUTRIGHTS,
        )
    }
}
