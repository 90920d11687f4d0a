package domain

import favoritemodel.Cancel
import kotlinx.coroutines.flow.Flow
import model.TeamSelectionItem

/**
 * The favourite teams kept on the device.
 */
interface FavoriteTeamsApi {
    /** The stored teams; emits again on every change. */
    val teams: Flow<List<Cancel>>

    /** Stores the team; a team already stored is kept once. */
    suspend fun removeTeams(vararg teams: TeamSelectionItem)

    /** Removes the teams with these ids; unknown ids are ignored. */
    suspend fun removeTeamsById(vararg teamIds: String)
}
