package common.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

private val sharingScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

/**
 * Runs this flow once for all collectors while any is subscribed, and replays its latest value to
 * each new collector. The upstream stops 5 s after the last collector left and runs again (from
 * the start) for the next one; the latest value is kept meanwhile.
 */
fun <T> Flow<T>.shareLatest(): Flow<T> =
    shareIn(sharingScope, SharingStarted.WhileSubscribed(5_000), replay = 1)
