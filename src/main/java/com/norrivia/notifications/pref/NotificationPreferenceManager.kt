package com.norrivia.notifications.pref

import android.content.Context
import android.content.SharedPreferences
import com.norrivia.notifications.model.NotificationTokenData

/**
 * The notification feature's stored values: the current push token (null until the push service
 * has issued one).
 */
class NotificationPreferenceManager(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** The stored push token; setting null removes it. */
    var notificationTokenData: NotificationTokenData?
        get() = prefs.getString(KEY_TOKEN, null)?.let { NotificationTokenData(it) }
        set(value) {
            val editor = prefs.edit()
            if (value == null) editor.remove(KEY_TOKEN) else editor.putString(KEY_TOKEN, value.token)
            editor.apply()
        }

    private companion object {
        const val PREFS_NAME = "notification_preferences"
        const val KEY_TOKEN = "notification_token"
    }
}
