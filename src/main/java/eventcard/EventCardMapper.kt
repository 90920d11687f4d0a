package eventcard

import app.offer.odds.MatchEvent
import app.ui.event.EventStatusUiModel
import competitor.CompetitorResult
import event.isLive
import eventui.EventCardInput
import eventui.EventCardUiModel
import event.header.EventHeaderUiState
import event.market.EventMarketUiState
import localization.LocalizationManager
import odds.state.EventJalvedorEntry
import offer.event.ui.OfferEventCardMapperInputData
import offer.event.ui.OfferEventCardUiState
import offermodel.AdditionalDetailsUiModel
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Maps an offer event to the state of its event card: the header (tournament and category), the
 * two competitors with the event's status (the start time, or live; a TV icon when the event is on
 * TV), the main market's picks (marked when they are on the jalvedor, ≈betslip, and locked when the
 * event or the odd is), and the details a tap on the card opens.
 */
class EventCardMapper(
    private val localizationManager: LocalizationManager,
) {

    /** The card of one event ([input]), under the name the home's live section calls it by. */
    internal fun mapEvent(input: OfferEventCardMapperInputData): OfferEventCardUiState = map(input)

    internal fun map(input: OfferEventCardMapperInputData): OfferEventCardUiState {
        val event = input.event
        val eventId = event.eventId ?: 0L
        val (home, away) = competitors(event)
        val status = EventStatusUiModel(
            showStreamIcon = event.id in input.eventIdOnTvChannels,
            statusLabel = statusLabel(event),
        )
        val header = event.tournamentName?.let { tournament ->
            EventHeaderUiState(title = tournament, subtitle = event.categoryName)
        }
        val marketName = event.odds.firstOrNull()?.marketName
        val selections = event.odds.filter { it.marketName == marketName }.map { odd ->
            EventJalvedorEntry(
                eventId = eventId,
                selectionId = odd.uuid,
                marketId = null,
                marketName = odd.marketName,
                oddName = odd.name,
                formattedOddValue = input.oddsFormat.format(odd.value),
                isSelected = odd.uuid in input.selectionOnJalvedor,
                isLive = event.isLive,
                isLocked = event.isLocked || odd.isLocked,
                screenSource = input.screenSource,
            )
        }
        return OfferEventCardUiState(
            offerEventId = event.id,
            betRadarEventId = event.betRadarId,
            headerUiModel = header,
            eventUiModel = EventCardModel(
                status = status,
                competitor1 = CompetitorResult(home),
                competitor2 = CompetitorResult(away),
                score = null,
                indicators = if (event.id in input.eventIdsWithArticle) listOf(INDICATOR_ARTICLE) else null,
                absoluteEvent = event,
            ),
            eventProgressUiModel = null,
            marketUiState = if (selections.isEmpty()) null else EventMarketUiState(marketName, selections),
            argsData = AdditionalDetailsUiModel(
                stringId = event.id,
                categoryIconUrl = null,
                categoryName = event.categoryName,
                balance = event.startTime,
            ),
            analyticsData = input.analyticsData ?: event.id,
            screenSource = input.screenSource,
        )
    }

    /**
     * The card of an event list's event ([input]): its teams ("Home - Away" as the title), its
     * status (live, or the start time), whether it is a favourite or has notifications on, and the
     * picks of its odds, marked when they are on the jalvedor.
     */
    fun mapEventCard(input: EventCardInput): EventCardUiModel {
        val event = input.event
        val eventId = event.id.toString()
        val (home, away) = competitors(event.homeTeam, event.awayTeam, event.name)
        val selectedIds = input.jalvedorSelections.map { it.selectionId }.toSet()
        val main = event.odds.firstOrNull()
        val selections = event.odds.filter { it.marketId == main?.marketId && it.marketName == main?.marketName }.map { odd ->
            EventJalvedorEntry(
                eventId = event.id,
                selectionId = odd.uuid,
                marketId = odd.marketId,
                marketName = null,
                oddName = odd.name,
                formattedOddValue = input.oddsFormat.format(odd.value),
                isSelected = odd.uuid in selectedIds,
                isLive = event.isLive(),
                isLocked = event.isLocked,
                screenSource = input.jalvedorScreenSource,
            )
        }
        return EventCardUiModel(
            id = event.id,
            title = if (away.isEmpty()) home else "$home - $away",
            homeTeam = home,
            awayTeam = away,
            statusLabel = if (event.isLive()) {
                localizationManager.getString("offer.event.label_live")
            } else {
                DateTime(event.startTime).withZone(DateTimeZone.getDefault()).toString("HH:mm")
            },
            isLive = event.isLive(),
            isFavourite = eventId in input.favouriteEventIds,
            hasNotifications = eventId in input.notificationEventIds,
            selections = selections,
            argsData = matchargs.MatchDetailsArgsData(event.id, event.offerEvent?.betRadarId, event.sportId.toIntOrNull()),
        )
    }

    /** The two competitors: the event's teams, else the two sides of its "Home - Away" name. */
    private fun competitors(home: String?, away: String?, name: String?): Pair<String, String> {
        if (home != null && away != null) return home to away
        val parts = name.orEmpty().split(" - ", limit = 2)
        return if (parts.size == 2) parts[0] to parts[1] else name.orEmpty() to ""
    }

    /** The two competitors: the event's teams, else the two sides of its "Home - Away" name. */
    private fun competitors(event: MatchEvent): Pair<CharSequence, CharSequence> {
        val home = event.homeTeam?.name
        val away = event.awayTeam?.name
        if (home != null && away != null) return home to away
        val name = event.name.orEmpty()
        val parts = name.split(" - ", limit = 2)
        return if (parts.size == 2) parts[0] to parts[1] else name to ""
    }

    /** "Live" for a live event, else its start time (HH:mm, local time). */
    private fun statusLabel(event: MatchEvent): CharSequence? =
        if (event.isLive) {
            localizationManager.getString("offer.event.label_live")
        } else {
            event.startTime?.let { DateTime(it).withZone(DateTimeZone.getDefault()).toString("HH:mm") }
        }

    private companion object {
        /** The indicator of an event that has an article. */
        const val INDICATOR_ARTICLE = 1
    }
}
