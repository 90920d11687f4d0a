package domain

import favoritemodel.CompetitionItem
import kotlinx.coroutines.flow.Flow

/**
 * The favourite competitions kept on the device.
 */
interface FavoriteCompetitionsApi {
    /** The stored competitions; emits again on every change. */
    val competitions: Flow<List<CompetitionItem>>

    /** The stored competitions as the favourites screen lists them; emits again on every change. */
    val favoriteCompetitions: Flow<List<CompetitionItem>>

    /** Removes the competitions with these ids; unknown ids are ignored. */
    suspend fun removeCompetitionsById(vararg competitionIds: String)

    /** Marks the competition with the provider key [id] ("ax:tournament:<id>") as favourite. */
    suspend fun addFavorite(id: String)

    /** Takes the competition with the provider key [id] ("ax:tournament:<id>") off the favourites. */
    suspend fun removeFavorite(id: String)
}
