package ui.card

/** A plain card of the design system: a [title] line over a [description]. */
data class CardUiState(
    val title: String,
    val description: String,
)
