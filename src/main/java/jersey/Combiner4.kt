package jersey

/**
 * Combines the latest values of four streams (combineLatest of four sources) into one value; the
 * values arrive untyped, in the order of the sources.
 */
fun interface Combiner4 {
    fun apply(first: Any?, second: Any?, third: Any?, fourth: Any?): Any?
}
