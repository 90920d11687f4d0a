package l0

import V.v0_2
import androidx.compose.animation.core.animate
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Animates the alpha of the state layer [a] back to 0 with the tween [b]. */
class z_2(
    private val a: StateLayer,
    private val b: Any,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        animate(a.a.d(), 0.0f, 0.0f, (b as v0_2).spec) { value, _ -> a.a.e(value) }
    }
}
