/*
 * Suspend block run with a PagedRequest that seeds a shared Ref.IntRef from the request's offset,
 * but only while the counter still holds zero. It never suspends, so invokeSuspend is a single
 * step that reads the request stored by create.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.flow.collect

import app.ixvazo.model.PagedRequest
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

/**
 * Sets the counter to the request's offset while the counter is still zero.
 */
class CounterUpdater(
    private val counter: Ref.IntRef,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    private var item: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val item = CounterUpdater(this.counter, completion as Continuation<Any?>)
        item.item = value
        return item
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as PagedRequest, p2 as Continuation<*>) as CounterUpdater).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val request = item as PagedRequest
        // Example: a counter of 0 and an offset of 40 gives 40, and a later offset of 80 leaves it
        // at 40. An offset of 0 keeps the counter at zero, so the next request seeds it again.
        if (counter.element == 0) {
            counter.element += request.offset()
        }
        return Unit
    }
}
