package utils

import com.peldeto.proto.common.MatchState
import com.peldeto.proto.soccer.EventDetail

/** [block]'s result, or null when it throws (the failure is dropped). */
fun <T> invokeSafely(block: () -> T): T? =
    try {
        block()
    } catch (e: Exception) {
        null
    }

/** Whether the stats event is being played now. */
fun isLiveEvent(event: EventDetail): Boolean = event.matchState == MatchState.MATCHSTATE_LIVE
