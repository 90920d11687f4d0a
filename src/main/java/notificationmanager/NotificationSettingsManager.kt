package notificationmanager

import android.content.Context
import android.content.SharedPreferences
import com.norrivia.notifications.model.NotificationSettings
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import schedulers.SchedulersProvider

/**
 * The user's push notification settings ([NotificationSettings]: whether the favourites'
 * notifications are on), kept in the app's preferences; on until the user turns them off.
 */
class NotificationSettingsManager(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    private val settings = BehaviorSubject.createDefault(readSettings())

    /** The settings: the current ones first, then every change. */
    fun observeSettings(): Observable<NotificationSettings> = settings.hide()

    /** The settings as the push settings sync reads them ([observeSettings]). */
    fun observeNotifications(): Observable<NotificationSettings> = observeSettings()

    /** Runs [change] (a change of the settings) off the main thread. */
    fun execute(change: Completable): Completable = change.subscribeOn(SchedulersProvider.background)

    /** Stores whether the favourites' notifications are on, then tells the observers. */
    fun setFavouritesEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(KEY_FAVOURITES, enabled).apply()
        settings.onNext(readSettings())
    }

    private fun readSettings(): NotificationSettings =
        NotificationSettings(notificationForFavouritesEnabled = preferences.getBoolean(KEY_FAVOURITES, true))

    private companion object {
        const val PREFERENCES_NAME = "notification_settings"
        const val KEY_FAVOURITES = "favourites_enabled"
    }
}
