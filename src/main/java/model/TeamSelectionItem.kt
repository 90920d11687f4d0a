package model

/**
 * A team picked to be stored as a favourite.
 */
data class TeamSelectionItem(
    val id: String,
    val name: String,
    val sportId: Int,
)
