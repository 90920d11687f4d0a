package app.result

/** A failure that was handled (logged) and goes no further: the [throwable] that caused it. */
data class ErrorCause(val throwable: Throwable) {
    val message: String? get() = throwable.message
}
