/*
 * Flow body that turns a shared counter into one emitted ApiResult. It passes the counter's
 * current value to mapper, a suspend function that takes the value and this continuation, and then
 * emits the output into the collector. index drives three steps: 0 calls mapper, 1 resumes with
 * the mapper's output, and 2 resumes after the emit. create gives each collection its own instance
 * holding the collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.flow.collect

import app.ixvazo.model.ApiResult
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the current counter value to [mapper] and emits the resulting response through the collector.
 */
class ValueEmitter(
    private val mapper: Function2<Any?, Any?, Any?>,
    private val counter: Ref.IntRef,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    private var index = 0
    private var collector: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val emitter = ValueEmitter(this.mapper, this.counter, completion as Continuation<Any?>)
        emitter.collector = value
        return emitter
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as FlowCollector<Any?>, p2 as Continuation<*>) as ValueEmitter).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val emitter: FlowCollector<Any?>
        when (index) {
            0 -> {
                result.getOrThrow()
                emitter = collector as FlowCollector<Any?>
                // The counter is read once, so any change made to it after this point does not
                // affect the value passed to mapper.
                val n = counter.element
                val boxed = n as Any
                // Stored back because step 1 reads the collector from this field after a resume.
                collector = emitter
                index = 1
                val output = mapper.invoke(boxed, this)
                // When mapper suspends, its output arrives later as the resume value of step 1.
                if (output === suspended) return suspended
                return emitFinish(emitter, output, suspended)
            }
            1 -> {
                emitter = collector as FlowCollector<Any?>
                val output = result.getOrThrow()
                return emitFinish(emitter, output, suspended)
            }
            2 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private fun emitFinish(emitter: FlowCollector<Any?>, output: Any?, suspended: Any): Any? {
        val value = output as ApiResult<*>
        // Cleared before the emit because step 2 no longer needs the collector.
        collector = null
        index = 2
        if ((suspend { emitter.emit(value) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
        return Unit
    }
}
