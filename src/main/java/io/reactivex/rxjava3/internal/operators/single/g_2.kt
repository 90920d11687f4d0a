package io.reactivex.rxjava3.internal.operators.single

import LQ.w_2
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/**
 * A single over [source] with an end callback. Kind 0 is doFinally: [handler] runs once after
 * success, error or disposal. Kind 1 handles errors: a function [handler] turns the error into a
 * fallback single (onErrorResumeNext); a consumer only sees the error (doOnError).
 */
class g_2(
    private val source: SingleSource<*>,
    private val handler: Any,
    private val kind: Int,
) : w_2<Any>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        val upstream = Single.wrap(source as SingleSource<Any>)
        val stream: Single<Any> = when {
            kind == 0 -> upstream.doFinally { runHandler(handler) }
            handler is Consumer<*> -> upstream.doOnError { acceptHandler(handler, it) }
            handler is Function<*, *> || handler is Function1<*, *> ->
                upstream.onErrorResumeNext { error -> applyHandler(handler, error) as SingleSource<Any> }
            else -> upstream.doFinally { runHandler(handler) }
        }
        stream.subscribe(observer)
    }
}
