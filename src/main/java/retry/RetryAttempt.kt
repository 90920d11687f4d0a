package retry

/** One retry of a failed action: which attempt it is (from 1) and the error that caused it. */
data class RetryAttempt(
    val attempt: Int,
    val error: Throwable? = null,
)
