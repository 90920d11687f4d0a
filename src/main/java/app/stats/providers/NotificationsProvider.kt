package app.stats.providers

import android.content.SharedPreferences
import app.match.pages.MatchContext
import io.reactivex.rxjava3.core.Observable

/**
 * The match notifications that the user turned on, kept in [preferences] as the set of offer event
 * ids under [KEY]: whether the match has them on, now and on each change of the set.
 */
class NotificationsProvider(private val preferences: SharedPreferences) {

    fun observeNotifications(details: MatchContext): Observable<Boolean> {
        val eventId = details.offerEvent?.offerEventId
        return Observable.create<Boolean> { emitter ->
            fun emitState() = emitter.onNext(eventId != null && preferences.getStringSet(KEY, emptySet()).orEmpty().contains(eventId))
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key -> if (key == KEY) emitState() }
            preferences.registerOnSharedPreferenceChangeListener(listener)
            emitter.setCancellable { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
            emitState()
        }.distinctUntilChanged()
    }

    companion object {
        const val KEY = "match_notifications"
    }
}
