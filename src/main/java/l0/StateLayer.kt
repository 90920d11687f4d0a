package l0

import androidx.compose.foundation.interaction.Interaction

/**
 * The state layer of a ripple: [a] is its animated alpha, [b] the state holding the current
 * [androidx.compose.material.ripple.RippleAlpha] alphas, [d] the interactions that are active now (latest last) and [e] the interaction
 * whose alpha the layer shows.
 */
class StateLayer(
    @JvmField val a: V.d_2<Float, *>,
    @JvmField val b: Any?,
) {
    @JvmField
    val d: MutableList<Interaction> = mutableListOf()

    @JvmField
    var e: Interaction? = null
}
