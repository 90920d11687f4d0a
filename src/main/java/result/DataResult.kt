package result

/**
 * The result of loading data of type [T], as a stream emits it: [value] is its state, loaded
 * ([DataSuccess]), failed ([ErrorCause]) or still loading ([FavoriteToggleData]), or a state of a
 * domain's own kind. Two results are equal when their states are.
 */
data class DataResult<out T>(val value: Any?) {

    /** A result in [state]; its data type follows the state's. */
    constructor(state: DataState<T>) : this(state as Any?)

    /** The state of this result; the same as [value]. */
    val state: Any?
        get() = value

    /** The state of this result; the same as [value]. */
    val result: Any?
        get() = value

    /** The state of this result; the same as [value]. */
    val status: Any?
        get() = value

    /** Whether the data has loaded. */
    val isSuccess: Boolean
        get() = value is DataSuccess<*>

    /** Whether the data is still loading. */
    val isLoading: Boolean
        get() = value is FavoriteToggleData

    /** Whether loading the data failed. */
    val isError: Boolean
        get() = value is ErrorCause

    /** The data, or null while it loads or when it failed. */
    val data: T?
        get() = dataOrNull()

    /** The data, or null while it loads or when it failed. */
    @Suppress("UNCHECKED_CAST")
    fun dataOrNull(): T? = (value as? DataSuccess<T>)?.elem

    /** The data, or null while it loads or when it failed. */
    fun getOrNull(): T? = dataOrNull()

    /** The data, or null while it loads or when it failed. */
    fun value(): T? = dataOrNull()

    /** The data; throws when there is none (see [getOrThrow]). */
    fun data(): T = getOrThrow()

    /** The data; throws the error when loading failed, and IllegalStateException while it loads. */
    @Suppress("UNCHECKED_CAST")
    fun getOrThrow(): T = when (val state = value) {
        is DataSuccess<*> -> state.elem as T
        is ErrorCause -> throw state.error
        else -> throw IllegalStateException("No data: the result is $state")
    }

    /** The data, the same as [getOrThrow]: throws the error when loading failed, and IllegalStateException while it loads. */
    fun unwrap(): T = getOrThrow()

    /** Why loading failed, or null when it did not fail. */
    fun errorOrNull(): Throwable? = (value as? ErrorCause)?.error

    companion object {

        /** A result of data that is still loading. */
        @JvmStatic
        fun <T> loading(): DataResult<T> = DataResult(FavoriteToggleData())

        /** A result of loaded [data]. */
        @JvmStatic
        fun <T> success(data: T): DataResult<T> = DataResult(DataSuccess(data))

        /** A result of a load that failed with [error]. */
        @JvmStatic
        fun <T> error(error: Throwable): DataResult<T> = DataResult(ErrorCause(error))
    }
}
