package commonhelpers

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Small helpers of the app's code. */
object CommonHelpers {

    /** The result of [block] when [condition] holds, else null (and [block] does not run). */
    @JvmStatic
    fun runIf(block: () -> Any?, condition: Boolean): Any? = if (condition) block() else null

    /** Launches [block] in [scope] with [context] added; the [Job] is its `value`. */
    @JvmStatic
    fun launchInScope(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit,
    ): Launched = Launched(scope.launch(context, block = block))

    /** A launched block: its [value] is the job. */
    class Launched(val value: Job)
}
