package rx.extensions

import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/** Operators that the offer lists put on the sources of their combined streams. */
object RxExtensions {

    /**
     * A side source of a list (the ids of the events on TV, of those with an article): a failure
     * of it gives no ids instead of ending the list's combined stream.
     */
    @JvmStatic
    fun <T : Any> mapSource(source: Observable<List<T>>): Observable<List<T>> =
        source.onErrorReturnItem(emptyList())

    /**
     * A side source of a list that gives its items by id (the news loaded so far): the ids, and
     * none in place of a failure.
     */
    @JvmStatic
    @JvmName("mapKeysSource")
    fun <K : Any, V> mapSource(source: Observable<Map<K, V>>): Observable<List<K>> =
        source.map { byId -> byId.keys.toList() }.onErrorReturnItem(emptyList())

    /**
     * [source] with its first item held back until [delayMillis] have passed since the
     * subscription (the list's loader shows at least that long); later items pass at once. No
     * delay (0 or less) leaves the source as it is.
     */
    @JvmStatic
    fun <T : Any> delayLoader(delayMillis: Long, source: Observable<T>): Observable<T> =
        if (delayMillis <= 0L) {
            source
        } else {
            Observable.combineLatest(source, Observable.timer(delayMillis, TimeUnit.MILLISECONDS)) { item, _ -> item }
        }
}
