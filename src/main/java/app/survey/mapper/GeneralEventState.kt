package app.survey.mapper

import com.ixvavan.MatchState

/** A general-sport match's state as the survey service names it: prematch, live or postmatch. */
fun MatchState.toEventState(): String? = when (this) {
    MatchState.MATCHSTATE_NOT_STARTED -> "prematch"
    MatchState.MATCHSTATE_LIVE, MatchState.MATCHSTATE_TEMPORARILY_STOPPED -> "live"
    MatchState.MATCHSTATE_FINISHED_OR_CANCELED -> "postmatch"
    else -> null
}
