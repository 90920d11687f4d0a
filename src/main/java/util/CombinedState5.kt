package util

/**
 * The latest values of five combined sources, in the order the combiner takes them: a stream
 * combiner packs them into one item, and the subscriber reads them back.
 */
data class CombinedState5<out A, out B, out C, out D, out E>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
)
