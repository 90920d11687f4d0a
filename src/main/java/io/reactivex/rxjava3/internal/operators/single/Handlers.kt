package io.reactivex.rxjava3.internal.operators.single

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Supplier
import java.util.concurrent.Callable

/*
 * The single operators of this package take their callback as the app passes it: an RxJava
 * function, consumer, action, supplier or callable, or a Kotlin function. These run it by what it is.
 */

@Suppress("UNCHECKED_CAST")
internal fun applyHandler(handler: Any, value: Any): Any = when (handler) {
    is Function<*, *> -> (handler as Function<Any, Any>).apply(value)
    is Function1<*, *> -> (handler as (Any) -> Any).invoke(value)
    else -> throw ClassCastException("${handler.javaClass.name} is not a function")
}

@Suppress("UNCHECKED_CAST")
internal fun acceptHandler(handler: Any, value: Any) {
    when (handler) {
        is Consumer<*> -> (handler as Consumer<Any>).accept(value)
        is Function1<*, *> -> (handler as (Any) -> Any?).invoke(value)
        is Function<*, *> -> (handler as Function<Any, Any>).apply(value)
        else -> throw ClassCastException("${handler.javaClass.name} is not a consumer")
    }
}

internal fun runHandler(handler: Any) {
    when (handler) {
        is Action -> handler.run()
        is Runnable -> handler.run()
        is Function0<*> -> handler.invoke()
        else -> throw ClassCastException("${handler.javaClass.name} is not an action")
    }
}

internal fun supplyHandler(handler: Any): Any? = when (handler) {
    is Supplier<*> -> handler.get()
    is Callable<*> -> handler.call()
    is Function0<*> -> handler.invoke()
    else -> handler
}
