package tvpersistence

import android.content.SharedPreferences
import io.reactivex.rxjava3.subjects.PublishSubject
import preferences.MatchDetailsTvTooltipSeen
import preferences.PreferenceUpdate

/**
 * The match TV's preferences: each update pushed to [updates] is written to [preferences]
 * (the tooltip seen flag); [isTooltipSeen] reads it back.
 */
class MatchDetailsTvPersistenceManager(private val preferences: SharedPreferences) {

    val updates: PublishSubject<PreferenceUpdate> = PublishSubject.create()

    init {
        updates.subscribe { update ->
            when (val preference = update.preference) {
                is MatchDetailsTvTooltipSeen ->
                    preferences.edit().putBoolean(KEY_TOOLTIP_SEEN, preference.isSeen).apply()
            }
        }
    }

    fun isTooltipSeen(): Boolean = preferences.getBoolean(KEY_TOOLTIP_SEEN, false)

    private companion object {
        const val KEY_TOOLTIP_SEEN = "match_details_tv_tooltip_seen"
    }
}
