package app.rest

import LQ.w_2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Shares REST requests between callers. [cached] keeps one shared request per observable id: callers
 * asking for the same id while the result is fresh get the same result instead of a new request. A
 * result is fresh for the refreshTime given when it was requested; a failed request is not kept.
 * The running request of an id is in [subscriptions] and is disposed once nobody listens to it.
 * Errors of the REST layer are logged through [handle] / [handleError].
 */
class RestHandler {

    /** The id of a cached request and the time it was started. */
    data class ObservableKey(val id: String, val createdAt: Long)

    /** The shared result of one request and the time after which it is refreshed. */
    class CachedObservable(val subject: SharedSubject<Any>, val observable: Observable<Any>, val expiresAt: Long) {
        fun isExpired(now: Long): Boolean = now >= expiresAt || subject.failed
    }

    private val cache = LinkedHashMap<ObservableKey, CachedObservable>()

    /** The running request of each observable id. */
    val subscriptions: MutableMap<String, Disposable> = HashMap()

    /** The cached entry of [key] (an observable id), or null when it has none. */
    @Synchronized
    fun findEntry(key: String): Map.Entry<ObservableKey, CachedObservable>? =
        cache.entries.firstOrNull { it.key.id == key }

    /**
     * [request] shared under [observableId]: while an earlier result of the id is younger than its
     * refresh time it is given again; else [request] is started (retried [RETRY_COUNT] times when
     * [retry] is set) and its result is kept for [refreshTime] milliseconds.
     */
    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> cached(observableId: String, request: Single<T>, refreshTime: Long, retry: Boolean): w_2<T> {
        val now = System.currentTimeMillis()
        val existing = findEntry(observableId)
        if (existing != null && !existing.value.isExpired(now)) {
            return w_2.wrap(existing.value.observable.firstOrError() as Single<T>)
        }
        if (existing != null) {
            cache.remove(existing.key)
            subscriptions.remove(observableId)?.dispose()
        }
        val subject = SharedSubject<Any>()
        val source = if (retry) request.retry(RETRY_COUNT) else request
        val started = AtomicBoolean(false)
        val shared = subject
            .doOnSubscribe {
                // The request starts with its first listener.
                if (started.compareAndSet(false, true)) {
                    synchronized(this) {
                        subscriptions[observableId] = source.subscribe(
                            { value -> subject.onNext(value) },
                            { error ->
                                handle(error)
                                subject.onError(error)
                            }
                        )
                    }
                }
            }
            .doOnDispose { releaseIfUnused(observableId) }
        cache[ObservableKey(observableId, now)] = CachedObservable(subject, shared, now + refreshTime)
        return w_2.wrap(shared.firstOrError() as Single<T>)
    }

    /** Disposes the request of [observableId] when nobody listens to it anymore. */
    @Synchronized
    fun releaseIfUnused(observableId: String) {
        val entry = findEntry(observableId)
        if (entry != null && entry.value.subject.subscribers.get().isEmpty() && !entry.value.subject.hasValue) {
            subscriptions.remove(entry.key.id)?.dispose()
            cache.remove(entry.key)
        }
    }

    /** Logs an error of a REST call. */
    fun handle(error: Throwable) {
        Timber.e(error, "REST call failed")
    }

    /** Logs an error of a REST API set-up or call; same as [handle]. */
    fun handleError(error: Throwable) {
        handle(error)
    }

    /**
     * A subject that keeps its last value and its error for later listeners; [subscribers] holds the
     * listeners currently subscribed.
     */
    class SharedSubject<T : Any> : Observable<T>(), Observer<T> {
        val subscribers = AtomicReference<List<Observer<in T>>>(emptyList())

        @Volatile
        private var value: T? = null

        @Volatile
        private var error: Throwable? = null

        val hasValue: Boolean get() = value != null
        val failed: Boolean get() = error != null

        override fun subscribeActual(observer: Observer<in T>) {
            val disposable = object : Disposable {
                private val disposed = AtomicBoolean(false)
                override fun dispose() {
                    if (disposed.compareAndSet(false, true)) {
                        subscribers.updateAndGet { it - observer }
                    }
                }

                override fun isDisposed(): Boolean = disposed.get()
            }
            observer.onSubscribe(disposable)
            subscribers.updateAndGet { it + observer }
            error?.let {
                disposable.dispose()
                observer.onError(it)
                return
            }
            value?.let { observer.onNext(it) }
        }

        override fun onSubscribe(d: Disposable) = Unit

        override fun onNext(t: T) {
            value = t
            subscribers.get().forEach { it.onNext(t) }
        }

        override fun onError(e: Throwable) {
            error = e
            val current = subscribers.getAndSet(emptyList())
            current.forEach { it.onError(e) }
        }

        override fun onComplete() {
            val current = subscribers.getAndSet(emptyList())
            current.forEach { it.onComplete() }
        }
    }

    companion object {
        /** How often a request with retry set is tried again after failing. */
        const val RETRY_COUNT = 3L
    }
}
