package OQ

/** A test on a stream value (the filter of the streams that these files build): true keeps it. */
fun interface Predicate<T> {
    fun test(t: T): Boolean
}
