package rxui

import LQ.n_2
import com.norrivia.core.contract.BaseView
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/**
 * The screen's data held back by [loaderDelayMs] before it is subscribed, so that the loader
 * shows at least that long; no delay (0 or less) passes [source] on as it is.
 */
fun <T : Any> applyLoaderDelay(loaderDelayMs: Long, source: Observable<T>): n_2<T> =
    if (loaderDelayMs <= 0L) {
        n_2.wrap(source)
    } else {
        n_2.wrap(source.delaySubscription(loaderDelayMs, TimeUnit.MILLISECONDS))
    }

/**
 * Shows [view]'s loading state from the subscription until the first value, an error or the end
 * of this stream (or its disposal), whichever comes first. A view that has no loading state
 * (not a [BaseView]) is left as it is.
 */
fun <T : Any> Observable<T>.bindLoading(view: Any): Observable<T> {
    val loadingView = view as? BaseView<*> ?: return this
    var loading = false
    val hide = {
        if (loading) {
            loading = false
            loadingView.hideLoading()
        }
    }
    return n_2.wrap(
        doOnSubscribe {
            loading = true
            loadingView.showLoading()
        }
            .doOnNext { hide() }
            .doOnError { hide() }
            .doOnComplete { hide() }
            .doOnDispose { hide() }
    )
}
