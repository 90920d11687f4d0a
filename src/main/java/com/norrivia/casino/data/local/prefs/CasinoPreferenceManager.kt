package com.norrivia.casino.data.local.prefs

import android.content.SharedPreferences

/**
 * The casino's settings kept in shared preferences: [lastAction], the last action that changed the
 * games (CasinoGamesSource reloads the games while it differs from the one the games were read at).
 */
class CasinoPreferenceManager(private val sharedPreferences: SharedPreferences) {

    var lastAction: String?
        get() = sharedPreferences.getString(KEY_LAST_ACTION, null)
        set(value) {
            sharedPreferences.edit().putString(KEY_LAST_ACTION, value).apply()
        }

    private companion object {
        const val KEY_LAST_ACTION = "casino_last_action"
    }
}
