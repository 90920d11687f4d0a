package sharing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

/** The scope in which the app-wide shared flows run while they have collectors. */
private val sharingScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

/**
 * This flow shared by all its collectors: it runs while someone collects it, and a new collector
 * gets the latest value first.
 */
fun <T> Flow<T>.toSharedFlow(): SharedFlow<T> =
    shareIn(sharingScope, SharingStarted.WhileSubscribed(), replay = 1)
