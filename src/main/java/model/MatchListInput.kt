package model

import com.norrivia.core.analytics.source.JalvedorScreenSource
import event.Event
import odds.state.EventJalvedorEntry
import offerconfig.OfferFeatureConfig

/**
 * What an event list is mapped from: its [events], the sport it shows (an offer sport id; null:
 * all), the events to leave out, the favourite competitions and events, the events with
 * notifications on, the picks on the jalvedor (≈betslip), the offer config, the screen that shows
 * the list, the flags' base url, the competitions with the live and the prematch super advantage,
 * and the social rooms, social room banner and bet swipe (≈MelbeTor) banner that the list shows
 * between its competitions (null: none).
 */
data class MatchListInput(
    val events: List<Event>,
    val selectedSportId: Int?,
    val excludedEventIds: Set<Long>,
    val favouriteCompetitionIds: Set<Long>,
    val favouriteEventIds: List<Long>,
    val notificationEventIds: List<Long>,
    val jalvedorSelections: List<EventJalvedorEntry>,
    val config: OfferFeatureConfig,
    val screenName: String,
    val jalvedorScreenSource: JalvedorScreenSource,
    val flagsUrl: String?,
    val liveBeltaTixCompetitionIds: Set<Long>,
    val prematchBeltaTixCompetitionIds: Set<Long>,
    val socialRooms: Any? = null,
    val socialRoomBanner: Any? = null,
    val melbeTorBanner: Any? = null,
)
