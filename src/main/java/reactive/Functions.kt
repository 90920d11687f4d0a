package reactive

/** RxJava's mapping function (T) -> R. */
typealias Mapper<T, R> = io.reactivex.rxjava3.functions.Function<T, R>

/** RxJava's combining function (T1, T2) -> R. */
typealias Combiner<T1, T2, R> = io.reactivex.rxjava3.functions.BiFunction<T1, T2, R>

/** RxJava's consumer of values. */
typealias Receiver<T> = io.reactivex.rxjava3.functions.Consumer<T>
