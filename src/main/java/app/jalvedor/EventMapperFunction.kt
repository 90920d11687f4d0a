/*
 * Works as a one-argument function whose behaviour kind picks: kind 0 casts its input to String,
 * throwing if it is anything else, and returns Unit; any other kind maps a MatchEvent to a
 * MatchInfo.
 */
package app.jalvedor

import app.async.CommonUtils
import app.offer.odds.MatchEvent
import matchinfo.MatchInfo

class EventMapperFunction(
    private val kind: Int /* 0..1 */,
) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {

    override operator fun invoke(input: Any?) : Any? = when(kind) {
        0 -> {
            input as String
            Unit
        }
        else -> {
            val event = input as MatchEvent
            // Missing teams or tournament give null names here rather than failing.
            MatchInfo(
                event.eventId,
                event.competitionId,
                event.sport,
                event.team1?.name,
                event.team2?.name,
                CommonUtils.mapMatchState(event),
                event.tournament?.name
            )
        }
    }

    companion object {
        @JvmField
        val NOOP_STRING_CONSUMER = EventMapperFunction(kind = 0)

        @JvmField
        val EVENT_TO_MATCH_MAPPER = EventMapperFunction(kind = 1)
    }
}
