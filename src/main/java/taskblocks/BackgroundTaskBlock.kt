package taskblocks

import kotlinx.coroutines.CoroutineScope
import taskrunner.BackgroundTaskRunner

/** The coroutine body that runs [runner]'s work in the scope it is launched in. */
class BackgroundTaskBlock(
    val runner: BackgroundTaskRunner,
    val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runner.run()
    }
}
