package app.result

/**
 * What a betting room's sign-up (app.presentation.SearchCollector, the view model's signUpWithDefaults) hands its
 * page when it fails: the snackbar message that the chat is handed for the same call (its text, icon and action).
 */
typealias ActionResult = Xd.SnackbarMessage
