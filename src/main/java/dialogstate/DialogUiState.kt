package dialogstate

/**
 * What a two-button dialog shows: a title, a description, the labels of its positive and negative
 * buttons and its illustration (a theme attribute).
 */
data class DialogUiState(
    val title: CharSequence?,
    val description: CharSequence?,
    val positiveButtonText: CharSequence?,
    val negativeButtonText: CharSequence?,
    val iconAttr: Int?,
)
