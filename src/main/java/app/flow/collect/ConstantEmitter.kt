/*
 * Emits one fixed PagedRequest into a FlowCollector as a two-argument suspend block. invoke asks
 * create for a fresh copy bound to the collector and the caller's continuation. It then starts
 * that copy with a successful Unit result, and invokeSuspend walks a two-step state machine keyed
 * by index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.flow.collect

import app.ixvazo.model.PagedRequest
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits [payload] once through the collector.
 */
class ConstantEmitter(
    private val payload: PagedRequest,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Holds 0 before the emit starts and 1 once it has been started and may be resumed; any other
     * value makes invokeSuspend throw.
     */
    private var index = 0
    private var collector: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val emitter = ConstantEmitter(this.payload, completion as Continuation<Any?>)
        emitter.collector = value
        return emitter
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as FlowCollector<Any?>, p2 as Continuation<*>) as ConstantEmitter).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (index) {
            0 -> {
                result.getOrThrow()
                val emitter = collector as FlowCollector<Any?>
                val constant = payload as Any
                // Set before starting the emit so that a resume through this continuation lands in
                // step 1, which only rethrows a failure.
                index = 1
                if ((suspend { emitter.emit(constant) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                return Unit
            }
            1 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
