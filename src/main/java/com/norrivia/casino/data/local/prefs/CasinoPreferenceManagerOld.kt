package com.norrivia.casino.data.local.prefs

import android.content.SharedPreferences

/**
 * The casino's settings as the games were last read: [lastAction] as it stood then. CasinoGamesSource
 * compares it with [CasinoPreferenceManager.lastAction] to know whether the kept games are stale.
 */
class CasinoPreferenceManagerOld(private val sharedPreferences: SharedPreferences) {

    var lastAction: String?
        get() = sharedPreferences.getString(KEY_LAST_ACTION, null)
        set(value) {
            sharedPreferences.edit().putString(KEY_LAST_ACTION, value).apply()
        }

    private companion object {
        const val KEY_LAST_ACTION = "casino_last_action_old"
    }
}
