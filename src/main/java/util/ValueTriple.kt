package util

/** Three values that travel together through a stream. */
data class ValueTriple<out A, out B, out C>(
    val first: A,
    val second: B,
    val third: C,
)
