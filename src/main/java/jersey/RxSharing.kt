package jersey

import io.reactivex.rxjava3.core.Observable
import schedulers.SchedulersProvider
import java.util.concurrent.TimeUnit

/**
 * Shares one subscription to [source] among all its subscribers and replays its latest item to
 * each new one. The upstream stays subscribed for [timeoutMillis] after the last subscriber left,
 * so a screen that unsubscribes and subscribes again in that time (pause and resume) does not load
 * it again.
 */
fun <T : Any> shareWithTimeout(timeoutMillis: Long, source: Observable<T>): Observable<T> =
    source.replay(1).refCount(1, timeoutMillis, TimeUnit.MILLISECONDS)

/** Subscribes to [source] on the io scheduler and delivers its items on the main thread. */
fun <T : Any> withSchedulers(source: Observable<T>): Observable<T> =
    source.subscribeOn(SchedulersProvider.io).observeOn(SchedulersProvider.ui)
