package legend

/**
 * A collapsible legend section: its id (which keys its expanded state), title, whether it is
 * expanded, how many columns its items are laid out in, and the items.
 */
data class LegendUiState(
    val sectionId: String,
    val title: CharSequence,
    val expanded: Boolean,
    val columnCount: Int,
    val items: List<LegendItemUiState>,
)
