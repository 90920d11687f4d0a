package app.match.pages

import com.peldeto.proto.soccer.EventDetail

/**
 * Where the stats of an opened match come from: nothing yet ([LoadingEventSource]) or the stats
 * back end's event ([PeldetoEventSource]); the match details screens read the match from it.
 */
abstract class EventSource

/** The match's stats event is still loading. */
object LoadingEventSource : EventSource()

/** The match as the soccer stats back end (Peldeto) describes it: teams, scores, state, competition. */
data class PeldetoEventSource(val match: EventDetail) : EventSource(), MatchEventSource {
    /** The match's stats event (the same as [match]). */
    val eventDetail: EventDetail
        get() = match
}
