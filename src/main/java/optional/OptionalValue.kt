package optional

/**
 * A value that may be absent, as one item of a stream (streams can't carry null): "no game" travels
 * as an OptionalValue whose [value] is null.
 */
data class OptionalValue<out T>(val value: T?) {
    /** The value, null when absent. */
    fun valueOrNull(): T? = value

    companion object {
        private val EMPTY = OptionalValue<Nothing>(null)

        /** The absent value. */
        @JvmStatic
        fun <T> empty(): OptionalValue<T> = EMPTY
    }
}
