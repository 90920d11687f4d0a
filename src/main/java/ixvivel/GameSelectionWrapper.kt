package ixvivel

/** One game of a jackpot's games feed as the feed shows it. */
data class FeedGameUiState(
    val gameId: String?,
    val gameName: String?,
)

/** What the feed's games share: the screen they are shown on and the components above them. */
data class FeedCommonState(
    val screenType: String,
    val topComponents: List<Any> = emptyList(),
)

/** A jackpot's games feed with the game selected in it ([selectedIndex]). */
data class GameSelectionWrapper(
    val games: List<FeedGameUiState>,
    val selectedIndex: Int,
    val commonState: FeedCommonState,
) {
    /** The selected game (the first when the index is out of the list). */
    val selectedState: FeedGameUiState
        get() = games.getOrElse(selectedIndex) { games.first() }

    /** The same feed with the game at [position] selected. */
    fun withSelected(position: Int): GameSelectionWrapper = copy(selectedIndex = position)
}
