package io.reactivex.rxjava3.internal.operators.single

import LQ.w_2
import app.dispatch2.SwitchDispatcher
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Consumer

/**
 * A single over [source] with a callback. Kind 0 is doOnSuccess ([handler] sees the value), kind 1
 * doOnError ([handler] sees the error), kind 2 doAfterSuccess (it sees the value after the
 * observer did) and kind 3 flatMap ([handler] turns the value into another single).
 */
class e_2(
    private val source: SingleSource<*>,
    private val handler: Any,
    private val kind: Int,
) : w_2<Any>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        val upstream = Single.wrap(source as SingleSource<Any>)
        val stream: Single<Any> = when (kind) {
            0 -> upstream.doOnSuccess { acceptHandler(handler, it) }
            1 -> upstream.doOnError { acceptHandler(handler, it) }
            2 -> upstream.doAfterSuccess { acceptHandler(handler, it) }
            // A consumer given for the flat-map (also one that is a function too, as the
            // app's merged handlers are) sees the value, which then goes on unchanged; a
            // SwitchDispatcher tells by its mode which it is, and its flat-map mode is a function.
            else -> upstream.flatMap { value ->
                if (handler is Consumer<*> && handler !is SwitchDispatcher) {
                    acceptHandler(handler, value)
                    Single.just(value)
                } else {
                    applyHandler(handler, value) as SingleSource<Any>
                }
            }
        }
        stream.subscribe(observer)
    }
}
