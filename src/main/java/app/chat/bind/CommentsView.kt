package app.chat.bind

import snackbar.SnackbarUiState

/**
 * The comments screen of a ticket or an event, as its presenter drives it.
 */
interface CommentsView {
    /** Shows [state] as a snackbar (a failed request's message). */
    fun showSnackbarMessage(state: SnackbarUiState)
}
