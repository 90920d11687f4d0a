package statsmodel

/**
 * The header row of one stat category of a player's season stats: the category's [id] (its
 * localized name, also the key of its expanded state), its [title], and whether its stat rows
 * show.
 */
data class StatCategoryUiState(
    val id: String,
    val title: String,
    val isExpanded: Boolean,
)
