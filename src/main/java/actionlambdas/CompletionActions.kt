package actionlambdas

import io.reactivex.rxjava3.functions.Action

/**
 * The completion callback of a background subscription whose work is all in its stream (kind 29:
 * the session's config subscription): completing needs nothing more, so it does nothing.
 */
class CompletionActions(val kind: Int) : Action {
    override fun run() {}
}
