package favorites

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The tournaments that the user marked as favourite in the offer's event lists, kept on the device
 * (shared preferences) and followed as a flow of their ids, in the order they were added.
 */
class OfferFavoriteTournamentsStore(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    private val lock = Any()
    private val state = MutableStateFlow(read())

    /** The favourite tournament ids; emits again on every change. */
    val tournamentIds: StateFlow<List<Long>> = state.asStateFlow()

    /** Adds [tournamentId]; a tournament already there is kept once. */
    fun add(tournamentId: Long) = update { ids -> if (tournamentId in ids) ids else ids + tournamentId }

    /** Removes [tournamentId]; an unknown id changes nothing. */
    fun remove(tournamentId: Long) = update { ids -> ids - tournamentId }

    private fun update(change: (List<Long>) -> List<Long>) {
        synchronized(lock) {
            val ids = change(state.value)
            if (ids == state.value) return
            preferences.edit().putString(KEY_IDS, ids.joinToString(SEPARATOR)).apply()
            state.value = ids
        }
    }

    private fun read(): List<Long> =
        preferences.getString(KEY_IDS, null)
            ?.split(SEPARATOR)
            ?.mapNotNull(String::toLongOrNull)
            .orEmpty()

    private companion object {
        const val PREFERENCES_NAME = "offer_favorite_tournaments"
        const val KEY_IDS = "tournament_ids"
        const val SEPARATOR = ","
    }
}
