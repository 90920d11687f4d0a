package result

/**
 * The state that a [DataResult] holds: its data ([DataSuccess]), the error that kept it from
 * loading ([ErrorCause]) or none yet, while it loads ([FavoriteToggleData]).
 */
interface DataState<out T>

/** Loaded: [elem] is the data. */
data class DataSuccess<out T>(val elem: T) : DataState<T> {

    /** The data; the same as [elem]. */
    val value: T
        get() = elem
}

/** Failed: [error] is why. It stands for a result of any data type. */
data class ErrorCause(val error: Throwable) : DataState<Nothing>

/**
 * Not loaded yet: the data is on its way. It stands for a result of any data type; every instance
 * equals every other.
 */
class FavoriteToggleData : DataState<Nothing> {

    override fun equals(other: Any?): Boolean = other is FavoriteToggleData

    override fun hashCode(): Int = FavoriteToggleData::class.hashCode()

    override fun toString(): String = "FavoriteToggleData"
}
