package common

import app.async.CommonUtils
import com.ixvavan.MatchDetail
import com.ixvavan.MatchState

/** [block]'s result when [condition] holds, else null (block is not run). */
fun <T> runIf(block: () -> T, condition: Boolean): T? = if (condition) block() else null

/** [block]'s result, or null when it throws (the failure is dropped). */
fun <T> safeWithResult(block: () -> T): T? =
    try {
        block()
    } catch (e: Exception) {
        null
    }

/** Whether the match is being played now (see [CommonUtils.isMatchLive]). */
fun MatchDetail.isMatchLive(): Boolean = CommonUtils.isMatchLive(this)

/** Whether the match is over (finished or canceled) or temporarily stopped. */
fun MatchDetail.isMatchEndedOrStopped(): Boolean =
    matchState == MatchState.MATCHSTATE_FINISHED_OR_CANCELED ||
        matchState == MatchState.MATCHSTATE_TEMPORARILY_STOPPED

/** Whether the soccer match has not kicked off yet. */
fun com.peldeto.proto.soccer.EventDetail.isNotStarted(): Boolean =
    matchState == com.peldeto.proto.common.MatchState.MATCHSTATE_NOT_STARTED
