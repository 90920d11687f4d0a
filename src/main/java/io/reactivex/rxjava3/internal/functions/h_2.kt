package io.reactivex.rxjava3.internal.functions

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/**
 * The shared no-op functions that subscriptions pass where they need no behaviour of their own
 * (RxJava's Functions): [a] the identity key selector, [c] the empty completion action, [d] the
 * empty value consumer and [e] the error consumer that reports an unhandled error to RxJavaPlugins.
 */
object h_2 {
    @JvmField
    val a: Function<Any, Any> = Functions.identity()

    @JvmField
    val c: Action = Functions.EMPTY_ACTION

    @JvmField
    val d: Consumer<Any> = Functions.emptyConsumer()

    @JvmField
    val e: Consumer<Throwable> = Functions.ON_ERROR_MISSING
}
