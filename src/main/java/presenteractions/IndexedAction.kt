package presenteractions

import app.matchdetails.tv.MatchDetailsTvFunctions
import app.matchdetails.tv.MatchDetailsTvPresenter
import io.reactivex.rxjava3.functions.Action

/** An action of a presenter, picked by [kind]. Kind 18: the match TV's overlay hides (its timer ended). */
class IndexedAction(
    val kind: Int,
    val target: Any,
) : Action {

    override fun run() {
        when (kind) {
            18 -> (target as MatchDetailsTvPresenter).overlayState.update(MatchDetailsTvFunctions.HIDE_OVERLAY)
            else -> throw IllegalArgumentException("No action of kind $kind")
        }
    }
}
