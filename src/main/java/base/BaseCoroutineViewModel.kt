package base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * A lifecycle-bound view model that runs its work in [scope]: started by [onStart], and every
 * coroutine of the scope is cancelled by [onCleared].
 */
abstract class BaseCoroutineViewModel {
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    open fun onStart() {}

    open fun onCleared() {
        scope.cancel()
    }
}
