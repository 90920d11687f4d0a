package tuples

/** Three values together, read as [first], [second] and [third]. */
data class Triplet<out A, out B, out C>(
    val first: A,
    val second: B,
    val third: C,
)
