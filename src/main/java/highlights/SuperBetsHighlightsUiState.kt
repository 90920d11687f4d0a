package highlights

/**
 * The state of the super-bets highlights carousel of the bonus section: the highlighted items
 * and the page that is shown.
 */
data class SuperBetsHighlightsUiState(
    val items: List<Any> = emptyList(),
    val selectedPage: Int = 0,
)
