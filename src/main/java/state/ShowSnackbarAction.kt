package state

import snackbar.SnackbarMessage

/** A one-off effect: the screen shows [message] in a snackbar. */
data class ShowSnackbarAction(val message: SnackbarMessage) : Effect
