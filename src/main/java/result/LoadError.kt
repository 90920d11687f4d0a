package result

/** A load that failed with error. */
data class LoadError(val error: Throwable) : LoadState<Nothing>
