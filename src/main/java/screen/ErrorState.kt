package screen

/** An error shown on a screen: in its top section or in place of its list, and the error (a message or a Throwable). */
data class ErrorState(
    val isTopSection: Boolean,
    val error: Any?,
)
