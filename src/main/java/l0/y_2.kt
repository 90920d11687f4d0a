package l0

import V.v0_2
import androidx.compose.animation.core.animate
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Animates the alpha of the state layer [a] to [b] with the tween [c]. */
class y_2(
    private val a: StateLayer,
    private val b: Float,
    private val c: Any,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        animate(a.a.d(), b, 0.0f, (c as v0_2).spec) { value, _ -> a.a.e(value) }
    }
}
