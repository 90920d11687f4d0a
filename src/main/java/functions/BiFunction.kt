package functions

/** RxJava's two-argument function over any values. */
typealias BiFunction = io.reactivex.rxjava3.functions.BiFunction<Any, Any, Any>
