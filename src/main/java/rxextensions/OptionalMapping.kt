package rxextensions

import io.reactivex.rxjava3.core.Observable
import java.util.Optional
import timber.log.Timber

/**
 * Wraps each value in an [Optional]; an error becomes an empty Optional (logged) and ends the
 * stream quietly, so a combined screen state still builds without this source.
 */
fun <T : Any> Observable<T>.mapToOptional(): Observable<Optional<T>> =
    map { Optional.of(it) }.onErrorReturn { error ->
        Timber.w(error, "Optional source failed; going on without it")
        Optional.empty()
    }

/** Like [mapToOptional] for a source that has a value to stand in for it: an error becomes [default]. */
fun <T : Any> Observable<T>.mapToOptionalWithDefault(default: T): Observable<T> =
    onErrorReturn { error ->
        Timber.w(error, "Source failed; going on with its default value")
        default
    }

/** For a list source: an error becomes an empty list (logged), so a combined state still builds. */
fun <T : Any> Observable<out List<T>>.safeObservable(): Observable<List<T>> =
    map { it as List<T> }.onErrorReturn { error ->
        Timber.w(error, "List source failed; going on with an empty list")
        emptyList()
    }
