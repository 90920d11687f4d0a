package snackbar

/** A snackbar message shown on a ticket screen; a null [message] shows nothing. */
data class TicketSnackbarMessage(
    val message: String? = null,
)
