package com.norrivia.menu.settings.sports

import android.content.Context
import android.content.SharedPreferences
import com.norrivia.notifications.model.NotificationChannel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The user's choice of each sport's notification types, kept in the app's preferences by sport
 * and type (the first commit's push settings sync, notification/interactor, reads a sport's
 * stored channels from the sport channels' store and pairs them with the sports' own channels;
 * that store is not in the tree). A type the user never switched has no choice: the sport's own
 * state holds.
 */
class SportNotificationChannelsStore(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    private val changes = BehaviorSubject.createDefault(Unit)

    /** The user's choices of [sportId]'s types: the current ones first, then at every change. */
    fun observeChoices(sportId: Int): Observable<Map<NotificationChannel, Boolean>> =
        changes.map { readChoices(sportId) }

    /** Stores whether [channel] of [sportId] is on, then tells the observers. */
    fun setEnabled(sportId: Int, channel: NotificationChannel, enabled: Boolean): Completable = Completable.fromAction {
        preferences.edit().putBoolean(key(sportId, channel), enabled).apply()
        changes.onNext(Unit)
    }

    private fun readChoices(sportId: Int): Map<NotificationChannel, Boolean> =
        NotificationChannel.entries
            .filter { preferences.contains(key(sportId, it)) }
            .associateWith { preferences.getBoolean(key(sportId, it), true) }

    private fun key(sportId: Int, channel: NotificationChannel): String = "${sportId}_${channel.prefix}"

    private companion object {
        const val PREFERENCES_NAME = "sport_notification_channels"
    }
}
