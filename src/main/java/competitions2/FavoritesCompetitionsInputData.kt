/*
 * Carries two untyped lists, a state value and an image URL string together as one immutable
 * value.
 */
package competitions2

import com.norrivia.menu.favorites.competitions.models.FavoritesCompetitionsState

data class FavoritesCompetitionsInputData(
    val favoriteCompetitionList: List<*>,
    val sportList: List<*>,
    val state: FavoritesCompetitionsState,
    val staticImageUrl: String
)
