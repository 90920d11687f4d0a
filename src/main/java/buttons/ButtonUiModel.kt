package buttons

/** A text button: its [label] and an optional icon ([iconRes], a drawable resource; null for none). */
data class ButtonUiModel(
    val label: CharSequence,
    val iconRes: Int? = null,
)
