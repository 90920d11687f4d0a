package searchresults

/**
 * The "see more / see less" row of the search results section [id]: its label ([text], read when
 * shown) and whether the section shows all its rows ([isExpanded]).
 */
data class ExpandableToggle(
    val id: String,
    val text: () -> CharSequence = { "" },
    val isExpanded: Boolean = false,
)
