/*
 * Keeps favourite bet group ids as a string set in shared preferences and passes each write on to
 * a subject that observeIds reads.
 */
package domain

import android.content.SharedPreferences
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import model.SelectionItem

/**
 * The favourite bet groups kept on the device, in [preferences]: their ids, now and on each change
 * ([observeIds]).
 */
class FavoriteBetGroupsStore(private val preferences: SharedPreferences) : FavoriteBetGroupsApi {
    /**
     * Seeded with the stored ids, so a new subscriber gets the current set first.
     */
    private val ids = BehaviorSubject.createDefault(read())

    fun observeIds(): Observable<List<String>> = ids.hide().map { it.toList() }

    override suspend fun removeBetGroups(vararg betGroups: SelectionItem) {
        // Read and write share one lock so two calls cannot both start from the old set; joining
        // {a} with a and b gives {a, b}.
        synchronized(this) { write(read() + betGroups.map { it.id }) }
    }

    override suspend fun removeBetGroupsById(vararg betGroupIds: String) {
        synchronized(this) { write(read() - betGroupIds.toSet()) }
    }

    /**
     * A missing key reads as empty; the copy keeps the preferences' own set unedited.
     */
    private fun read(): Set<String> = preferences.getStringSet(KEY, emptySet()).orEmpty().toSet()

    @Synchronized
    private fun write(newIds: Set<String>) {
        preferences.edit().putStringSet(KEY, newIds).apply()
        ids.onNext(newIds)
    }

    private companion object {
        const val KEY = "favorite_bet_groups"
    }
}
