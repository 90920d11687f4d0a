/*
 * Suspend block run on each ApiResult of a paged flow. It advances a shared counter by one page
 * size taken from the PagedRequest and records in a shared flag whether the total reported by a
 * successful response goes beyond the new counter. It never suspends, so invokeSuspend is a single
 * step that reads the response stored by create.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.flow.collect

import app.ixvazo.model.ApiGamesResponse
import app.ixvazo.model.ApiResult
import app.ixvazo.model.SuccessResult
import app.ixvazo.model.PagedRequest
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

/**
 * Advances the counter by the request's page size and flags whether a successful
 * response reports a larger total than the new counter value.
 */
class OverflowChecker(
    private val counter: Ref.IntRef,
    private val sizer: PagedRequest,
    private val overflowFlag: Ref.BooleanRef,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    private var result: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return OverflowChecker(this.counter, this.sizer, this.overflowFlag, completion as Continuation<Any?>).also {
            it.result = value
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as ApiResult<*>, p2 as Continuation<*>) as OverflowChecker).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(r: Result<Any?>): Any? {
        r.getOrThrow()
        val response = result as ApiResult<*>
        val base = counter.element
        // Example: a counter of 20 and a pageSize of 20 give next = 40; a SuccessResult with
        // totalCount 55 then sets the flag to true, while totalCount 40 sets it to false.
        val next = sizer.pageSize() + base
        counter.element = next
        // A non-success response always clears the flag, even though the counter has already
        // advanced.
        overflowFlag.element = response is SuccessResult &&
            (response.successModel as ApiGamesResponse).totalCount > next
        return Unit
    }
}
