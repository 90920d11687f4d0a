package app.casino.games

/** One category tab of the lobby. */
data class CategoryTabUiState(
    val id: String?,
    val name: String,
    val isSelected: Boolean,
)

/** One game tile of the lobby: its name, image and the args that launch it. */
data class GameItemUiState(
    val id: String,
    val name: String,
    val imageUrl: String?,
    val categoryIds: List<String>,
    val launchArgs: com.norrivia.casino.feature.games.model.LaunchGameArgsData,
)

/** The lobby's tabs and the games of the selected tab. */
data class GamesScreenUiState(
    val tabs: List<CategoryTabUiState>,
    val games: List<GameItemUiState>,
)

/** The games list part of the lobby screen. */
data class GamesListUiState(val screen: GamesScreenUiState)

/** The lobby's app bar: its title and whether the player is logged in (deposit/account buttons, else login). */
data class GamesAppBarState(
    val title: String,
    val isLoggedIn: Boolean,
)
