package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Where the client metrics work runs: off the main thread, on the IO pool. */
object MetricsDispatchers {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
