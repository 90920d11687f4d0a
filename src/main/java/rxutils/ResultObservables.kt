package rxutils

import io.reactivex.rxjava3.core.Observable
import result.LoadResult

/**
 * Wraps each item as a successful [LoadResult] and an error as a failed one that ends the stream,
 * so subscribers get failures as values instead of onError.
 */
fun <T : Any> Observable<T>.toResultObservable(): Observable<LoadResult<T>> =
    map { LoadResult.success(it) }
        .onErrorReturn { LoadResult.error(it) }
