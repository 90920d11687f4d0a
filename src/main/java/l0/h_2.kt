package l0

/**
 * The alpha of the state layer for each kind of interaction: [a] dragged, [b] focused,
 * [c] hovered, [d] pressed.
 */
data class h_2(
    @JvmField val a: Float,
    @JvmField val b: Float,
    @JvmField val c: Float,
    @JvmField val d: Float,
)
