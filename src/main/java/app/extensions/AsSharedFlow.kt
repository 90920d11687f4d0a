package app.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.runBlocking

/** The scope that keeps the shared flows running for the life of the process. */
private val sharedFlowScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

/**
 * This flow run once for all its collectors, from now on, as a state: each collector gets the latest
 * value first, then every new one. It has no initial value of its own: until the upstream has
 * emitted, collectors wait for its first value, and so does a read of [StateFlow.value].
 */
fun <T> Flow<T>.asSharedFlow(): StateFlow<T> {
    val shared = shareIn(sharedFlowScope, SharingStarted.Eagerly, replay = 1)
    return object : StateFlow<T> {
        override val value: T
            get() = shared.replayCache.lastOrNull() ?: runBlocking { shared.first() }

        override val replayCache: List<T>
            get() = shared.replayCache

        override suspend fun collect(collector: FlowCollector<T>): Nothing = (shared as SharedFlow<T>).collect(collector)
    }
}
