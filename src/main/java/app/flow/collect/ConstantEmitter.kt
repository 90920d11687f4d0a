package app.flow.collect

import app.ixvazo.model.InitialResult
import kotlin.ResultKt
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits [payload] once through the collector.
 */
class ConstantEmitter(
    private val payload: InitialResult,
    continuation: Continuation<Unit>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    private var index = 0
    private var collector: Any? = null

    /**
     * Every collection gets its own instance with the same payload, so each collector receives it
     * once.
     */
    override fun create(value: Any?, completion: Continuation<Unit>?): Continuation<*> {
        val emitter = ConstantEmitter(this.payload, completion)
        emitter.collector = value
        return emitter
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as FlowCollector<Any?>, p2 as Continuation<Unit>?) as ConstantEmitter).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (index) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val emitter = collector as FlowCollector<Any?>
                val constant = payload as Any
                // Set before emitting, so a resumption after suspension lands in branch 1 and
                // never emits twice.
                index = 1
                if (emitter.emit(constant, this) === suspended) return suspended
                return Unit
            }
            1 -> {
                ResultKt.throwOnFailure(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
