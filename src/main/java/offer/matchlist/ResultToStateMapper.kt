package offer.matchlist

import io.reactivex.rxjava3.functions.Function
import listmodel.LoadState
import result.ResultEvent

/**
 * Puts the event's data into the first slot of [LoadState] for kind 0 and into the second slot otherwise.
 */
class ResultToStateMapper(private val kind: Int) : Function<ResultEvent, LoadState> {

    companion object {
        /**
         * These instances hold only their kind, so one of each is shared by all callers.
         */
        val ON_EMPTY = ResultToStateMapper(0)
        val ON_ERROR = ResultToStateMapper(1)
    }

    fun map(eventData: ResultEvent): LoadState =
        when (kind) {
            // For example, kind 0 gives LoadState(empty = data), and kind 1 gives LoadState(error
            // = data).
            0 -> LoadState(empty = eventData.data)
            else -> LoadState(error = eventData.data)
        }

    override fun apply(eventData: ResultEvent): LoadState = map(eventData)
}
