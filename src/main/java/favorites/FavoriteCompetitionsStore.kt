package favorites

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The user's favourite competitions, kept on the device in [preferences]: one line a competition
 * (id, sport id and name separated by tabs), in the order they were added. [favorites] holds the
 * current list and every change.
 */
class FavoriteCompetitionsStore(private val preferences: SharedPreferences) {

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
