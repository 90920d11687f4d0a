package model

/**
 * One stat of a player's season stats: its label and value, whether its row is highlighted and
 * whether it is the selected stat.
 */
data class CategorizedStatUiState(
    val title: CharSequence,
    val value: String,
    val isHighlighted: Boolean = false,
    val isSelected: Boolean = false,
)
