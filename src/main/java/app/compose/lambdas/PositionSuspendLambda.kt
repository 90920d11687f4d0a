/*
 * A suspend task that reads the change's c value, wraps it in a c_2 and passes it with the stored
 * gesture scope to onPosition. It ignores the task scope argument.
 */
package app.compose.lambdas

import E0.c_2
import androidx.compose.ui.input.pointer.s_2
import support.TaskScope

class PositionSuspendLambda(
    private val onPosition: suspend (GestureScope, c_2) -> Any?,
    private val gestureScope: GestureScope,
    private val change: s_2,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        val onPosition = this.onPosition
        val gestureScope = this.gestureScope
        val packedValue = this.change.c
        onPosition(gestureScope, c_2(packedValue))
    }
}
