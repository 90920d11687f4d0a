package l0

import Z.k_2

/**
 * The state layer of a ripple: [a] is its animated alpha, [b] the state holding the current
 * [h_2] alphas, [d] the interactions that are active now (latest last) and [e] the interaction
 * whose alpha the layer shows.
 */
class StateLayer(
    @JvmField val a: V.d_2<Float, *>,
    @JvmField val b: Any?,
) {
    @JvmField
    val d: MutableList<k_2> = mutableListOf()

    @JvmField
    var e: k_2? = null
}
