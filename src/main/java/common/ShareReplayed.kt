package common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

private val replayScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

/**
 * Runs this flow once for all collectors and replays its latest value to each new collector; the
 * upstream keeps running once started (a config stream that every screen reads).
 */
fun <T> Flow<T>.shareReplayed(): Flow<T> = shareIn(replayScope, SharingStarted.Lazily, replay = 1)
