package notifications

import android.content.Context
import android.content.SharedPreferences
import com.norrivia.notifications.model.NotificationChannel
import com.norrivia.notifications.model.NotificationChannelState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The user's choice of the social notification channels: whether each channel is on, kept in the
 * app's preferences. A channel the user never switched is on.
 */
class NotificationSettingsManager(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    private val settings = BehaviorSubject.createDefault(readSettings())

    /** Whether each channel is on: the current choices first, then every change. */
    fun observeSettings(): Observable<Map<NotificationChannel, Boolean>> = settings.hide()

    /** Stores each of [states] as the user's choice for its channel, then tells the observers. */
    fun updateChannels(states: List<NotificationChannelState>): Completable = Completable.fromAction {
        val editor = preferences.edit()
        for (state in states) {
            editor.putBoolean(state.channel.prefix, state.enabled)
        }
        editor.apply()
        settings.onNext(readSettings())
    }

    private fun readSettings(): Map<NotificationChannel, Boolean> =
        NotificationChannel.entries.associateWith { preferences.getBoolean(it.prefix, true) }

    private companion object {
        const val PREFERENCES_NAME = "notification_channel_settings"
    }
}
