package wrapper

/** A value (or null) that a stream hands on; streams do not carry nulls themselves. */
data class Wrapper(val value: Any?)

/** A failure that a stream hands on as a value instead of ending. */
data class ErrorWrapper(val error: Throwable)
