package app.match.extensions

import app.async.CommonUtils
import com.ixvavan.MatchDetail
import com.ixvavan.MatchState

/** Whether the match is being played now (see [CommonUtils.isMatchLive]). */
fun MatchDetail.isLive(): Boolean = CommonUtils.isMatchLive(this)

/** Whether the match is over (finished or canceled). */
fun MatchDetail.isFinished(): Boolean = matchState == MatchState.MATCHSTATE_FINISHED_OR_CANCELED
