package gamesmapper

import app.casino.games.CategoryTabUiState
import app.casino.games.GameItemUiState
import app.casino.games.GamesScreenUiState
import category.GamesCategory
import com.norrivia.casino.feature.games.model.LaunchGameArgsData
import gamesui.GamesScreenInput
import gamesui.GamesUiInput
import gamesui.GamesUiItems

/** Maps the lobby's data to its items ([itemsMapper]) and the items to the screen ([screenMapper]). */
class GamesUiStateMapper {

    val itemsMapper = ItemsMapper()
    val screenMapper = ScreenMapper()

    /** The category tabs and a tile for every game with an id; image paths are resolved against the base URL. */
    class ItemsMapper {
        fun map(input: GamesUiInput): GamesUiItems {
            val tabs = input.categories.map { CategoryTabUiState(it.id(), it.name ?: it.id().orEmpty(), false) }
            val games = input.games.mapNotNull { game ->
                val id = game.id ?: return@mapNotNull null
                val name = game.name ?: id
                GameItemUiState(
                    id = id,
                    name = name,
                    imageUrl = game.imageUrl?.let { imageUrl(input.baseUrl, it) },
                    categoryIds = game.categoryIds.orEmpty(),
                    launchArgs = LaunchGameArgsData(
                        externalGameId = id,
                        gameCode = game.gameCode,
                        isDemo = input.isLoggedOut,
                        shouldFilterGames = false,
                        gameName = name,
                        source = "games_list",
                    ),
                )
            }
            return GamesUiItems(tabs + games)
        }

        private fun imageUrl(baseUrl: String, path: String): String =
            if (path.startsWith("http://") || path.startsWith("https://")) path
            else baseUrl.trimEnd('/') + "/" + path.trimStart('/')
    }

    /** The tabs with the selected one marked and the games of the selected category. */
    class ScreenMapper {
        fun map(input: GamesScreenInput): GamesScreenUiState {
            val tabs = input.items.filterIsInstance<CategoryTabUiState>()
            val games = input.items.filterIsInstance<GameItemUiState>()
            val categories = tabs.map { GamesCategory(it.id, it.name) }
            val selectedId = GamesSelection.selectedCategoryId(input.state, input.categoryId, categories)
            return GamesScreenUiState(
                tabs = tabs.map { it.copy(isSelected = it.id == selectedId) },
                games = if (selectedId == null) games else games.filter { selectedId in it.categoryIds },
            )
        }
    }
}
