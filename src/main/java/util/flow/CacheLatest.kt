package util.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

private val cacheScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

/**
 * Runs this flow once for all collectors and replays its latest value to each new one. Unlike
 * common.flow.shareLatest it keeps running once started, so the loaded value (e.g. the pages of a
 * list) survives while no one collects.
 */
fun <T> Flow<T>.cacheLatest(): Flow<T> = shareIn(cacheScope, SharingStarted.Lazily, replay = 1)
