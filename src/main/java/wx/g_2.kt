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
    @JvmStatic
    fun n2(completable: io.reactivex.rxjava3.core.Completable): io.reactivex.rxjava3.disposables.Disposable =
        completable.onErrorComplete().subscribe()
}
