package app.async

/**
 * One emission of a data source that may carry nothing: [data] is the loaded value, or null when
 * there is none (yet) or it failed. The match stats screen combines the offer's bet groups of the
 * match in this form, so that a match without offer still shows its stats.
 */
data class DataResult(val data: Any? = null) {

    val hasData: Boolean
        get() = data != null

    companion object {
        /** A result without data. */
        val EMPTY = DataResult(null)
    }
}
