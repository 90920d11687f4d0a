package actions

import snackbar.SnackbarMessage

/** Asks the view to show [message] in a snackbar. */
data class ShowSnackbarAction(val message: SnackbarMessage)
