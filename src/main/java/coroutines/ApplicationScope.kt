package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The scope of work that outlives the screens: it lives as long as the app's process. */
object ApplicationScope {

    @JvmStatic
    val instance: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
