package analytics

import io.reactivex.rxjava3.functions.Action
import timber.log.Timber

/**
 * The completion step of a presenter's fire-and-forget work, picked by [kind]: 12 ends the
 * competition offer's pick toggle, whose result reaches the list through the jalvedor's own
 * stream, so only the completion is logged.
 */
class ResetAction(
    private val kind: Int,
) : Action {

    override fun run() {
        when (kind) {
            12 -> Timber.d("Competition offer pick toggled")
            else -> throw IllegalArgumentException("No completion step of kind $kind")
        }
    }
}
