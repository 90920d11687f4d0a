package listmodel

/**
 * The social metadata of a match list as the list combines it: [empty] holds the metadata of all
 * categories (the list has no category of its own), [error] that of the list's category. Both are
 * null while nothing has loaded, and after a failure.
 */
data class LoadState(
    val empty: Any? = null,
    val error: Any? = null,
)
