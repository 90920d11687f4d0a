package wrapper

/**
 * One value as a stream delivers it, wrapped so that a null value can pass through Rx (which
 * carries no nulls).
 */
data class DataWrapper(
    val data: Any?,
)
