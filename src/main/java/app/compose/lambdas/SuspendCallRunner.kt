/*
 * A suspend task that ignores its scope argument and suspends until gestureScope.awaitCompletion
 * returns.
 */
package app.compose.lambdas

import support.TaskScope

class SuspendCallRunner(private val gestureScope: GestureScope) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        this.gestureScope.awaitCompletion()
    }
}
