package app.core.navigation

import app.ui.snackbar.SnackbarData

/** A presenter's request to show [data] as a snackbar. */
data class ShowSnackbar(val data: SnackbarData)
