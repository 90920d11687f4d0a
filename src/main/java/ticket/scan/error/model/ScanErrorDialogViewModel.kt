package ticket.scan.error.model

/**
 * What the ticket-scan error dialog shows: the header [image] (a drawable or a theme attribute that
 * points at one), the [title] and [message], and the texts of the positive (scan again) and
 * negative (close) buttons; a null text hides its view.
 */
data class ScanErrorDialogViewModel(
    val image: Int,
    val title: CharSequence?,
    val message: CharSequence?,
    val positiveText: CharSequence?,
    val negativeText: CharSequence?,
)
