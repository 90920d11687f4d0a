package jersey

import io.reactivex.rxjava3.core.Observable
import rxui.applyLoaderDelay

/**
 * The screen's data held back by [delayMillis] before it is subscribed, so that the loader shows at
 * least that long; no delay (0 or less) passes [source] on as it is (rxui's applyLoaderDelay).
 */
fun <T : Any> delayIfNeeded(delayMillis: Long, source: Observable<T>): Observable<T> = applyLoaderDelay(delayMillis, source)
