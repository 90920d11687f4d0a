package functions

/** RxJava's mapping function over any values. */
typealias Function = io.reactivex.rxjava3.functions.Function<Any, Any>
