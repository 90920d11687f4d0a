package app.match.pages

import com.norrivia.event.mapper.common.EventStatus

/**
 * The opened match as the match details screens share it: its offer event (when the match is in
 * the offer), its stats [event], its sport (the stats platform id) and [status], and whether it
 * has markets and news. It counts as loaded once its stats event is no longer loading.
 */
data class MatchContext(
    val offerEvent: OfferEvent?,
    val event: EventSource,
    val sport: String?,
    val status: EventStatus?,
    val hasMarkets: Boolean = false,
    val isNewsPillVisible: Boolean = false,
) {
    /** Whether the match's stats event has been loaded (it may still be updated). */
    val isLoaded: Boolean
        get() = event !is LoadingEventSource

    /** The match's [status], under the name that the match details' analytics trackers read. */
    val eventStatus: EventStatus?
        get() = status

    /** The loaded stats event of the match; null while it is loading. */
    val eventSource: MatchEventSource?
        get() = event as? MatchEventSource
}
