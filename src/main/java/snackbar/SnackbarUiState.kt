package snackbar

/**
 * A snackbar as the social screens describe it: its [message], an optional [actionText] and
 * whether it reports an error ([isError]). [toMessage] turns it into the [SnackbarMessage] that
 * the screens show.
 */
data class SnackbarUiState(
    val message: String? = null,
    val actionText: String? = null,
    val isError: Boolean = false,
) {
    fun toMessage(): SnackbarMessage = SnackbarMessage(message = message, actionText = actionText)
}
