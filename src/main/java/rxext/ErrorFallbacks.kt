package rxext

import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

/**
 * For a list stream that feeds a combined screen state: on an error the stream logs it and goes
 * on with an empty list, so one failing source does not end the combined stream.
 */
fun <T : Any> Observable<out List<T>>.onErrorReturnEmpty(): Observable<List<T>> =
    map { it as List<T> }.onErrorReturn { error ->
        Timber.w(error, "List source failed; going on with an empty list")
        emptyList()
    }

/**
 * On an error the stream logs it and goes on with [default], so one failing source does not end
 * the combined stream that it feeds.
 */
fun <T : Any> Observable<out T>.onErrorReturnDefault(default: T): Observable<T> =
    map { it as T }.onErrorReturn { error ->
        Timber.w(error, "Source failed; going on with its default value")
        default
    }
