package Xd

/**
 * A message that a presenter shows on its screen's snackbar ([sd.BaseFragment.showSnackbarMessage]):
 * its [message] text, with an optional [iconRes], [actionText] and [action]; [type] tells the kind
 * of message (0: plain) and [flags] its display options.
 */
data class SnackbarMessage(
    val type: Int,
    val message: String,
    val iconRes: Int?,
    val actionText: CharSequence?,
    val action: Any?,
    val flags: Int,
)
