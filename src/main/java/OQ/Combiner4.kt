package OQ

/** Combines the latest values of four streams into one value (for combineLatest of four sources). */
fun interface Combiner4 {
    fun combine(obj: Any?, obj2: Any?, obj3: Any?, obj4: Any?): Any?
}
