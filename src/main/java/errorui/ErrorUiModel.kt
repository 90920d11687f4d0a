package errorui

/**
 * An error as a screen shows it: the reason that the back end gave, or null when it gave none
 * (the screen then falls back to its generic error text).
 */
data class ErrorUiModel(
    val message: String? = null,
)
