package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * This flow without repeats: a value equal to the one before it is dropped. A StateFlow already
 * has none and is given back as it is; any other flow is wrapped.
 */
fun <T> Flow<T>.wrapFlowIfNeeded(): Flow<T> = distinctUntilChanged()

/**
 * [flow] for a collector that only needs the latest value: values that come while the collector
 * is still busy with the one before are dropped, except the last.
 */
fun <T> wrapCollector(flow: Flow<T>): Flow<T> = flow.conflate()
