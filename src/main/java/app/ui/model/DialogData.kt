package app.ui.model

/**
 * A dialog a presenter wants shown: its [title], [message] and the labels of its buttons (no
 * negative button without [negativeText]); [tag] tells the presenter which dialog was answered.
 */
data class DialogData(
    val title: CharSequence?,
    val message: CharSequence?,
    val positiveText: CharSequence?,
    val negativeText: CharSequence? = null,
    val tag: String? = null,
)
