package app.offer.topplayers

import app.offer.list.LookupContext
import app.offer.topplayers.ui.TopPlayersSection
import com.norrivia.offer.feature.sport.state.model.SportEventsState
import localization.LocalizationManager

/**
 * Builds the top player odds row of the sports tab from the sport's top player odds: one item a
 * player odd, in the odds format, marked when it is on the jalvedor (≈betslip). No odds, no row.
 */
class TopPlayerOddsMapper(
    private val localizationManager: LocalizationManager,
) {

    fun map(state: SportEventsState, input: LookupContext): TopPlayersSection? {
        val entries = input.topPlayerOdds?.entries.orEmpty().takeIf { it.isNotEmpty() } ?: return null
        val format = input.oddsConfig.numberFormat
        return TopPlayersSection(
            title = localizationManager.getString("offer.prematch.calendar.label_top_players"),
            items = entries.map { entry ->
                TopPlayersSection.Item(
                    eventId = entry.eventId,
                    name = entry.playerName,
                    marketName = entry.marketName,
                    oddUuid = entry.oddUuid,
                    formattedOdd = format.format(entry.oddValue),
                    isSelected = entry.oddUuid in input.favourites,
                )
            },
        )
    }
}
