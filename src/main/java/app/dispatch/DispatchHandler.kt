package app.dispatch

import accountmappers.AccountLabelProvider
import accountmappers.ChoiceBinder
import accountstate.RafState
import accountstate.ShareContent
import io.reactivex.rxjava3.functions.Function

/**
 * One mapping of a presenter's stream, selected by [kind], with [receiver] as the mapper:
 * 28, the account hub's rows from its refer-a-friend state ([AccountLabelProvider]);
 * 29, the account hub's header from what it combines ([ChoiceBinder]).
 */
class DispatchHandler(
    private val kind: Int,
    private val receiver: Any?,
) : Function<Any, Any> {

    override fun apply(value: Any): Any = when (kind) {
        28 -> (receiver as AccountLabelProvider).map(value as RafState)
        29 -> (receiver as ChoiceBinder).map(value as ShareContent)
        else -> throw IllegalArgumentException("DispatchHandler has no kind $kind")
    }
}
