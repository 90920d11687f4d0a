package surveymapping

import app.survey.mapper.toEventState as generalEventState
import com.peldeto.proto.common.MatchState

/** A soccer match's state as the survey service names it: prematch, live or postmatch (null: none of these). */
fun toEventState(matchState: MatchState?): String? = when (matchState) {
    MatchState.MATCHSTATE_NOT_STARTED -> "prematch"
    MatchState.MATCHSTATE_LIVE, MatchState.MATCHSTATE_TEMPORARILY_STOPPED -> "live"
    MatchState.MATCHSTATE_FINISHED_OR_CANCELED -> "postmatch"
    else -> null
}

/** A general-sport match's state as the survey service names it (app.survey.mapper's form; null: none of these). */
fun toEventState(matchState: com.ixvavan.MatchState?): String? = matchState?.generalEventState()
