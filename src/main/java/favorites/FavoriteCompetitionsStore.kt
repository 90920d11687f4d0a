package favorites

import android.content.SharedPreferences
import domain.FavoriteCompetitionsApi
import favoritemodel.CompetitionItem
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The user's favourite competitions, kept on the device in [preferences]: one line a competition
 * (id, sport id and name separated by tabs), in the order they were added. [favorites] holds the
 * current list and every change.
 */
class FavoriteCompetitionsStore(private val preferences: SharedPreferences) : FavoriteCompetitionsApi {

    /** One favourite competition: the offer tournament id, its sport and its name. */
    data class Entry(val id: String, val sportId: Int?, val name: String)

    private val state = MutableStateFlow(load())

    val favorites: Flow<List<Entry>> = state.asStateFlow()

    fun add(entry: Entry) {
        state.update { list -> if (list.any { it.id == entry.id }) list else list + entry }
        save()
    }

    fun remove(id: String) {
        state.update { list -> list.filterNot { it.id == id } }
        save()
    }

    fun contains(id: String): Boolean = state.value.any { it.id == id }

    // FavoriteCompetitionsApi: the stored entries as competitions (one offer tournament each, the
    // entry's id).

    override val competitions: Flow<List<CompetitionItem>> = favorites.map { list -> list.map { it.toCompetitionItem() } }

    override val favoriteCompetitions: Flow<List<CompetitionItem>> = competitions

    override suspend fun removeCompetitionsById(vararg competitionIds: String) {
        val ids = competitionIds.toSet()
        state.update { list -> list.filterNot { it.id in ids } }
        save()
    }

    /** Adds the tournament of [id] ("ax:tournament:<id>"); its name stays its id until the offer names it. */
    override suspend fun addFavorite(id: String) {
        val tournamentId = id.substringAfterLast(':')
        add(Entry(tournamentId, null, tournamentId))
    }

    override suspend fun removeFavorite(id: String) {
        remove(id.substringAfterLast(':'))
    }

    private fun Entry.toCompetitionItem() = CompetitionItem(
        competitionId = id,
        competitionName = name,
        betRadarSportId = sportId ?: 0,
        countryCode = null,
        tournamentIds = listOf(id),
    )

    private fun load(): List<Entry> =
        preferences.getString(KEY, null).orEmpty().lines().filter { it.isNotBlank() }.mapNotNull { line ->
            val parts = line.split('\t')
            if (parts.size < 3) null else Entry(parts[0], parts[1].toIntOrNull(), parts[2])
        }

    private fun save() {
        val text = state.value.joinToString("\n") { "${it.id}\t${it.sportId ?: ""}\t${it.name}" }
        preferences.edit().putString(KEY, text).apply()
    }

    companion object {
        const val PREFS_NAME = "favorite_competitions"
        private const val KEY = "competitions"
    }
}
