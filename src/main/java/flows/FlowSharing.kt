package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Sharing of a view model's cold source flows without a scope of their own.
 */
object FlowSharing {

    /**
     * [flow] run once and shared: the first collector runs it and gets all its values; every later
     * collector gets the latest value it gave (none if it gave none) and nothing more. A collector
     * that comes while it runs waits for it to end.
     */
    fun <T> share(flow: Flow<T>): Flow<T> = SharedOnceFlow(flow)

    /**
     * [flow] for a view model that follows it from one place (the jackpot hub's feature flags):
     * with no scope to share it in, each collector runs it ([stopTimeoutMillis] and [replay] are
     * the sharing that a scope would give).
     */
    @Suppress("UNUSED_PARAMETER")
    fun <T> shareLatest(flow: Flow<T>, stopTimeoutMillis: Long, replay: Int): Flow<T> = flow

    private class SharedOnceFlow<T>(private val upstream: Flow<T>) : Flow<T> {
        private val lock = Mutex()
        private var done = false
        private var latest: Any? = NONE

        @Suppress("UNCHECKED_CAST")
        override suspend fun collect(collector: FlowCollector<T>) {
            val replay = lock.withLock {
                if (!done) {
                    upstream.collect { value ->
                        latest = value
                        collector.emit(value)
                    }
                    done = true
                    return
                }
                latest
            }
            if (replay !== NONE) collector.emit(replay as T)
        }
    }

    private val NONE = Any()
}
