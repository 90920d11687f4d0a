package wx

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retry

/** The flow helpers that the config stores call by their short names. */
object g_2 {

    /**
     * retry: a failed collection of [flow] starts again, at most [retries] times; [defaults] bit 0
     * set means no limit (the stores' config states never end on an error).
     */
    @JvmStatic
    fun <T> L3(flow: Flow<T>, retries: Long, defaults: Int): Flow<T> =
        flow.retry(if (defaults and 1 != 0) Long.MAX_VALUE else retries)

    /**
     * Subscribes [completable] for its effect alone: a failure is dropped (a background refresh that
     * nobody waits for).
     */
    /**
     * [source] shared by its subscribers with its latest value replayed to each new one; the source
     * is let go [timeoutMillis] after the last subscriber left (replay(1).refCount with a timeout).
     */
    @JvmStatic
    fun <T : Any> K3(timeoutMillis: Long, source: io.reactivex.rxjava3.core.ObservableSource<T>): LQ.n_2<T> =
        LQ.n_2.wrap(
            io.reactivex.rxjava3.core.Observable.wrap(source).replay(1)
                .refCount(timeoutMillis, java.util.concurrent.TimeUnit.MILLISECONDS),
        )

    @JvmStatic
    fun n2(completable: io.reactivex.rxjava3.core.Completable): io.reactivex.rxjava3.disposables.Disposable =
        completable.onErrorComplete().subscribe()
}
