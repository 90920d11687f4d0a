package ui

import snackbar.SnackbarMessage

/** An action that asks the view to show [snackbarMessage]. */
data class LoadOfferDataSuccess(val snackbarMessage: SnackbarMessage)
