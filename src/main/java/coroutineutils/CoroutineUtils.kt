package coroutineutils

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** The coroutine helpers that the app's components call. */
object CoroutineUtils {

    /**
     * Launches [block] in [scope]; a null [context] or [start] means the default one. [defaults] is
     * the mask of the arguments left to their defaults (unused: the nulls say it).
     */
    @JvmStatic
    fun launchCoroutineDefaults(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int = 0,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    /** [flow] as a flow to collect; it already is one, so it is returned as it is. */
    @JvmStatic
    fun <T> wrapFlowIfNeeded(flow: Flow<T>): Flow<T> = flow
}
