/*
 * Three-argument suspend block that sets a shared Ref.BooleanRef to false when called with a
 * collector and an optional Throwable. It ignores both of those arguments, so the flag is cleared
 * the same way after a normal end or a failure. Each call builds a fresh instance that completes
 * without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.flow.collect

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sets the shared flag back to false when invoked with the collector and the completion cause.
 */
class FlagResetter(
    private val flag: Ref.BooleanRef,
    continuation: Continuation<Any?>?,
    private val mode: Int
) : SuspendLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return invoke(p1 as FlowCollector<Any?>, p2 as Throwable?, p3 as Continuation<Unit>)
    }

    fun invoke(
        @Suppress("UNUSED_PARAMETER") _c: FlowCollector<Any?>,
        @Suppress("UNUSED_PARAMETER") _e: Throwable?,
        continuation: Continuation<Unit>
    ): Any? {
        return FlagResetter(this.flag, continuation as Continuation<Any?>, mode).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        // PipelineRunner sets this flag to true before it starts collecting, so clearing it here
        // ends that marked span.
        flag.element = false
        return Unit
    }
}
