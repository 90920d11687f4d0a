package inboxlambdas

import com.norrivia.social.data.data.inbox.InboxItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * A step on the inbox's updates, picked by [kind]. Kind 15: the row of [item] as the update (a
 * list of rows) has it, or [item] as it was when the update does not list it.
 */
class InboxLambda(private val kind: Int, private val item: InboxItem) : Function<Any, SingleSource<*>> {
    override fun apply(value: Any): SingleSource<*> = when (kind) {
        15 -> Single.just((value as List<*>).filterIsInstance<InboxItem>().firstOrNull { it.id == item.id } ?: item)
        else -> throw IllegalArgumentException("No inbox step of kind $kind")
    }
}
