package betgroup

/**
 * The header row of a bet group (a market) in a match's odds list: its [name] and BeltaTix label,
 * whether the group is expanded (its odds show) and may be collapsed, and its favourite toggle.
 * A header click expands or collapses the group; the favourite click adds the group ([id]) and the
 * groups linked to it ([linkedBetGroupIds]) to the favourite markets, or removes them when it
 * [isFavorite] already.
 */
data class BetGroupHeaderUiState(
    val id: String,
    val name: String,
    val betType: String? = null,
    val linkedBetGroupIds: List<String> = emptyList(),
    val isExpanded: Boolean = true,
    val isCollapsible: Boolean = true,
    val isFavorite: Boolean = false,
    val isFavoriteVisible: Boolean = false,
    val beltaTixLabel: String? = null,
)
