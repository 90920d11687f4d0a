package result

/**
 * The outcome of one load: the data once it has arrived, or the error that stopped it. state is
 * null while nothing has been loaded yet.
 */
data class LoadResult<out T>(val state: LoadState<T>?) {

    val isSuccess: Boolean
        get() = state is LoadSuccess<*>

    val isError: Boolean
        get() = state is LoadError

    /** The loaded data, or null while loading or after an error. */
    val data: T?
        get() = dataOrNull()

    @Suppress("UNCHECKED_CAST")
    fun dataOrNull(): T? = (state as? LoadSuccess<T>)?.data

    fun value(): T? = dataOrNull()

    /** The loaded data; throws the load's error, or IllegalStateException when nothing was loaded. */
    fun requireValue(): T = when (val current = state) {
        is LoadSuccess<T> -> current.data
        is LoadError -> throw current.error
        else -> throw IllegalStateException("No data: the result is $current")
    }

    fun errorOrNull(): Throwable? = (state as? LoadError)?.error

    companion object {

        @JvmStatic
        fun <T> success(data: T): LoadResult<T> = LoadResult(LoadSuccess(data))

        @JvmStatic
        fun <T> error(error: Throwable): LoadResult<T> = LoadResult(LoadError(error))
    }
}
