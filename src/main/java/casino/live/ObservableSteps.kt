package casino.live

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * flatMap with at most [maxConcurrency] inner streams at once: each value becomes the stream that
 * [mapper] gives for it (an ObservableSource), whose values go on.
 */
@Suppress("UNCHECKED_CAST")
fun Observable<*>.w(maxConcurrency: Int, mapper: Function<*, *>): Observable<Any> =
    (this as Observable<Any>).flatMap(
        { value -> (mapper as Function<Any, Any>).apply(value) as ObservableSource<Any> },
        maxConcurrency,
    )
