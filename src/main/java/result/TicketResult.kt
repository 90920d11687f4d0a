package result

/**
 * The outcome of loading a ticket feed, kept in the shape of kotlin.Result so that it can travel
 * through Rx streams: [value] is the loaded value of type [T], or a [Failure] that holds the error.
 */
class TicketResult<out T>(val value: Any?) {

    val isSuccess: Boolean
        get() = value !is Failure

    val isFailure: Boolean
        get() = value is Failure

    /** The loaded value, or null when loading failed. */
    @Suppress("UNCHECKED_CAST")
    fun getOrNull(): T? = if (value is Failure) null else value as T

    /** The error of a failed load, or null when it succeeded. */
    fun exceptionOrNull(): Throwable? = (value as? Failure)?.exception

    override fun equals(other: Any?): Boolean = other is TicketResult<*> && value == other.value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = if (value is Failure) value.toString() else "Success($value)"

    /** The error of a failed load. */
    class Failure(@JvmField val exception: Throwable) {
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception

        override fun hashCode(): Int = exception.hashCode()

        override fun toString(): String = "Failure($exception)"
    }

    companion object {
        fun <T> success(value: T): TicketResult<T> = TicketResult(value)

        fun <T> failure(exception: Throwable): TicketResult<T> = TicketResult(Failure(exception))
    }
}
