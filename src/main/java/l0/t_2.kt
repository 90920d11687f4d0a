package l0

import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope

/**
 * A ripple host: presses are drawn as ripples by the concrete host ([e] adds the ripple of a
 * press in the given scope, [g] removes it when the press ends); the other interactions go to its
 * state layer [a].
 */
abstract class t_2(@JvmField val a: StateLayer) {

    /** Adds the ripple of [press], animated in [scope]. */
    abstract fun e(press: PressInteraction.Press, scope: CoroutineScope)

    /** Removes the ripple of [press]. */
    abstract fun g(press: PressInteraction.Press)
}
