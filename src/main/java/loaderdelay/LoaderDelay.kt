@file:JvmName("LoaderDelay")

package loaderdelay

import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/**
 * [source] with its first item held back until [delayMillis] have passed since the subscription
 * (the screen's loader shows at least that long); later items pass at once. No delay (0 or less)
 * leaves the source as it is.
 */
fun <T : Any> applyLoaderDelay(delayMillis: Long, source: Observable<T>): Observable<T> {
    if (delayMillis <= 0L) return source
    return Observable.defer {
        val start = System.currentTimeMillis()
        source.concatMap { item ->
            val left = delayMillis - (System.currentTimeMillis() - start)
            if (left > 0L) Observable.just(item).delay(left, TimeUnit.MILLISECONDS) else Observable.just(item)
        }
    }
}
