package com.norrivia.user.pref

import android.content.Context
import android.content.SharedPreferences

/**
 * What the Income Access (affiliate tracking) events need to remember across app starts: whether
 * the installation event has been sent, so that it goes out only once per install.
 */
class IncomeAccessPreferencesManager(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** Set once the installation event has been handed to the back end. */
    var isInstallEventSent: Boolean
        get() = prefs.getBoolean(KEY_INSTALL_EVENT_SENT, false)
        set(value) {
            prefs.edit().putBoolean(KEY_INSTALL_EVENT_SENT, value).apply()
        }

    private companion object {
        const val PREFS_NAME = "income_access_preferences"
        const val KEY_INSTALL_EVENT_SENT = "install_event_sent"
    }
}
