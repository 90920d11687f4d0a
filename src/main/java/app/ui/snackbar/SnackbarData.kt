package app.ui.snackbar

/** What a snackbar shows: its [message]. */
data class SnackbarData(val message: CharSequence)
