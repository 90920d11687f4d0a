package rxutils

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** Rx helpers of the presenters: shared streams and the disposables they keep. */
object RxUtils {

    /**
     * One subscription to [source] shared by all subscribers, the latest item replayed to each new
     * one; the upstream stays subscribed for [timeoutMillis] after the last subscriber left.
     */
    @JvmStatic
    fun <T : Any> shareWithTimeout(timeoutMillis: Long, source: Observable<T>): Observable<T> =
        jersey.shareWithTimeout(timeoutMillis, source)

    /** Keeps [disposable] in [compositeDisposable], so it is released with the others. */
    @JvmStatic
    fun addDisposable(compositeDisposable: CompositeDisposable, disposable: Disposable) {
        compositeDisposable.add(disposable)
    }
}
