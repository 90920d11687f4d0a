package favorites

import android.content.SharedPreferences
import domain.FavoriteTeamsApi
import favoritemodel.Cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import model.TeamSelectionItem

/**
 * The user's favourite teams, kept on the device in [preferences]: one line a team (id, sport id
 * and name separated by tabs), in the order they were added. [teams] holds the current list and
 * every change.
 */
class FavoriteTeamsStore(private val preferences: SharedPreferences) : FavoriteTeamsApi {

    private val state = MutableStateFlow(load())

    override val teams: Flow<List<Cancel>> = state.asStateFlow()

    override suspend fun removeTeams(vararg teams: TeamSelectionItem) {
        state.update { list ->
            val ids = list.map { it.teamId }.toMutableSet()
            list + teams.filter { ids.add(it.id) }.map { Cancel(it.id, it.name, it.sportId) }
        }
        save()
    }

    override suspend fun removeTeamsById(vararg teamIds: String) {
        val ids = teamIds.toSet()
        state.update { list -> list.filterNot { it.teamId in ids } }
        save()
    }

    private fun load(): List<Cancel> =
        preferences.getString(KEY, null).orEmpty().lines().filter { it.isNotBlank() }.mapNotNull { line ->
            val parts = line.split('\t')
            if (parts.size < 3) null else Cancel(parts[0], parts[2], parts[1].toIntOrNull() ?: 0)
        }

    private fun save() {
        val text = state.value.joinToString("\n") { "${it.teamId}\t${it.sportBetRadarId}\t${it.teamName}" }
        preferences.edit().putString(KEY, text).apply()
    }

    companion object {
        const val PREFS_NAME = "favorite_teams"
        private const val KEY = "teams"
    }
}
