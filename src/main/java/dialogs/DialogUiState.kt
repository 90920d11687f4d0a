package dialogs

/** An info dialog: title, subtitle, button text and image. */
data class DialogUiState(
    val title: CharSequence,
    val subtitle: CharSequence,
    val buttonText: CharSequence,
    val image: Int,
)
