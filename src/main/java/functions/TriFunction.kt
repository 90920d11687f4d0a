package functions

/**
 * A function of three arguments; binding inflaters implement it as (inflater, parent,
 * attachToParent) -> binding. It is not a kotlin.Function, so that an inflater may also extend
 * a function reference (whose own result type is Any?).
 */
fun interface TriFunction<in P1, in P2, in P3, out R> {
    operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
