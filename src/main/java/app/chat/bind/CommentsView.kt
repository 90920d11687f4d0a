package app.chat.bind

import deeplink.DeepLinkNavigator
import snackbar.SnackbarUiState

/**
 * The comments screen of a ticket or an event, as its presenter drives it. It opens screens and
 * deep links ([DeepLinkNavigator]: a link in a comment that resolves to one, DeepLinkHandler).
 */
interface CommentsView : DeepLinkNavigator {
    /** Shows [state] as a snackbar (a failed request's message). */
    fun showSnackbarMessage(state: SnackbarUiState)
}
