package extensions

import io.reactivex.rxjava3.core.Observable
import result.LoadError
import result.LoadResult
import result.LoadSuccess

/**
 * Wraps each item in a successful LoadResult and turns an error into a final LoadResult that holds
 * it, so the stream ends normally instead of failing.
 */
fun <T : Any> Observable<T>.toLoadResult(): Observable<LoadResult<T>> =
    map { LoadResult<T>(LoadSuccess(it)) }
        .onErrorReturn { LoadResult(LoadError(it)) }
