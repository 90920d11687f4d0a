package searchmapper

import app.sport.SportUiMapper
import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.norrivia.sport.ui.search.pager.mapper.SearchArgsData
import com.norrivia.sport.ui.search.pager.model.SearchResultedMatchesPage
import app.pelladex.flow.toListEvent
import eventcard.EventCardMapper
import eventcard.HorizontalEventsListMapper
import flag.FlagMapper
import listdata.BaseViewModel
import localization.LocalizationManager
import mapper.runner.MapperRunner
import model.MatchListInput
import odds.state.EventJalvedorEntry
import offer.feature.matchlist.MatchListMapper
import search.results.SearchResults
import searchmatches.SearchMatchesState
import java.util.Locale

/**
 * The mapper of the sport search's match pages: the events that the search found, grouped by
 * competition under their headers (with the sport's name, as the events come from every sport),
 * each event a card with its odds.
 */
class SearchMatchesMapper(
    localizationManager: LocalizationManager,
    mapperRunner: MapperRunner,
    horizontalEventsListMapper: HorizontalEventsListMapper,
    eventMapper: EventCardMapper,
    flagMapper: FlagMapper,
    sportUiMapper: SportUiMapper,
) : MatchListMapper(
    localizationManager,
    mapperRunner,
    horizontalEventsListMapper,
    eventMapper,
    flagMapper,
    sportUiMapper,
) {

    /**
     * The list input of the page of [argsData] from the odds search's answer ([oddsResults]: the
     * offer events found, none before a search or after a cleared one) and what the page shows
     * beside them ([state]): the resulted matches page keeps the finished events, latest first, the
     * upcoming page the others, soonest first (as CompositeMapper's buildLiveMatchState filters a
     * search page). The picks on the jalvedor are marked, the favourite competitions come first and
     * the flags are read under [staticAssetImageUrl].
     */
    fun mapToNotifications(
        argsData: SearchArgsData,
        oddsResults: SearchResults,
        state: SearchMatchesState,
        staticAssetImageUrl: String,
    ): MatchListInput {
        val isResulted = argsData.page is SearchResultedMatchesPage
        val found = (oddsResults.results as? List<*>).orEmpty().filterIsInstance<offer.model.Event>()
        val pageEvents = found.filter { isFinished(it) == isResulted }
        val sorted = if (isResulted) pageEvents.sortedByDescending { it.startTime } else pageEvents.sortedBy { it.startTime }
        return MatchListInput(
            events = sorted.mapNotNull { it.toListEvent() },
            selectedSportId = null,
            excludedEventIds = emptySet(),
            favouriteCompetitionIds = state.favoriteTournamentIds.mapNotNull { it.toLongOrNull() }.toSet(),
            favouriteEventIds = emptyList(),
            notificationEventIds = emptyList(),
            jalvedorSelections = state.jalvedor.mapNotNull { pick ->
                val eventId = pick.matchId ?: return@mapNotNull null
                EventJalvedorEntry(
                    eventId = eventId,
                    selectionId = pick.oddUuid,
                    marketId = null,
                    marketName = null,
                    oddName = null,
                    formattedOddValue = null,
                    isSelected = true,
                )
            },
            config = state.uiConfig,
            screenName = SCREEN_NAME,
            jalvedorScreenSource = JalvedorScreenSource.UNKNOWN,
            flagsUrl = staticAssetImageUrl,
            liveBeltaTixCompetitionIds = emptySet(),
            prematchBeltaTixCompetitionIds = emptySet(),
        )
    }

    /** The page's rows from [input], or its empty screen when no event was found for it. */
    fun buildLiveMatchState(input: MatchListInput): BaseViewModel {
        val rows = mapToAdapterList(input)
        return BaseViewModel(rows, if (rows.isEmpty()) mapToEmptyState(input) else null)
    }

    private fun isFinished(event: offer.model.Event): Boolean =
        event.currentStatus?.lowercase(Locale.ROOT) in FINISHED_STATUSES

    private companion object {
        const val SCREEN_NAME = "Search"

        /** The states of an event whose match is over. */
        val FINISHED_STATUSES = setOf("finished", "ended", "closed", "canceled", "cancelled")
    }
}
