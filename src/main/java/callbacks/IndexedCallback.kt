package callbacks

import async.CompletionSignal

/** A callback of a piece of work, picked by [kind]. Kind 6: the in-app review flow ended; [target] (a [CompletionSignal]) completes. */
class IndexedCallback(
    val kind: Int,
    val target: Any,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            6 -> (target as CompletionSignal).complete()
            else -> throw IllegalArgumentException("No callback of kind $kind")
        }
    }
}
