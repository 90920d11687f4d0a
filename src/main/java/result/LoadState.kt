package result

/** Where a load stands: LoadSuccess with its data, or LoadError with the error that stopped it. */
interface LoadState<out T>

data class LoadSuccess<out T>(val data: T) : LoadState<T>
