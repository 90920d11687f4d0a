package core.state

/**
 * A failed load of a screen's content: [showRetry] when the screen may offer to load again, [error]
 * what the screen shows for it (its mapper's mapError).
 */
data class ErrorState(
    val showRetry: Boolean,
    val error: Any?,
)
