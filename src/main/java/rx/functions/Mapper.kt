package rx.functions

/** RxJava's mapping function (T) -> R, under the name the allowance mappers use. */
typealias Mapper<T, R> = io.reactivex.rxjava3.functions.Function<T, R>
