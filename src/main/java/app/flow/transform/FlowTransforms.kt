package app.flow.transform

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

/** Flow steps that the Rx-style dispatchers build their streams with. */
object FlowTransforms {

    /**
     * Each value of [source] becomes the flow that [transform] makes of it; a new value cancels the
     * flow of the one before (flatMapLatest).
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T, R> mapFlow(transform: suspend (T) -> Flow<R>, source: Flow<T>): Flow<R> =
        source.flatMapLatest { transform(it) }
}
