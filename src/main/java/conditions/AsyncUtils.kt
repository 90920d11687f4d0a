package conditions

/** Small helpers of the ticket mappers for values that exist only under a condition. */
object AsyncUtils {

    /** The value that [block] builds when [condition] holds; null otherwise ([block] is not run). */
    @JvmStatic
    fun <T> runIf(block: () -> T, condition: Boolean): T? = if (condition) block() else null

    /** Whether [value] is one of [options]. */
    @JvmStatic
    fun <T> containsAny(value: T, vararg options: T): Boolean = options.contains(value)
}
