package app.util2

/**
 * The latest values of four combined sources, in the order the combiner takes them: a stream
 * combiner packs them into one item, and the subscriber reads or destructures them back.
 */
data class CombinedState<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
)
