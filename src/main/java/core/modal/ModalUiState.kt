package core.modal

/** A modal dialog: title, content, its button's label and the theme attribute of its icon (0 for none). */
data class ModalUiState(
    val title: CharSequence,
    val content: CharSequence,
    val buttonText: CharSequence,
    val iconAttr: Int = 0,
)
