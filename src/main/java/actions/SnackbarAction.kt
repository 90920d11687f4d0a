package actions

/**
 * What runs when the action button of a snackbar message is tapped (the KYC button of the verify
 * message, for one).
 */
fun interface SnackbarAction {
    fun onAction()
}
