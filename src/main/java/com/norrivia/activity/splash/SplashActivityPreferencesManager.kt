package com.norrivia.activity.splash

import android.content.Context

/**
 * Remembers whether the app has started before. The first instance created after installation
 * reports a first start and records it, so later starts (and later instances) do not.
 */
class SplashActivityPreferencesManager(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    val isFirstTimeStart: Boolean by lazy {
        val firstStart = preferences.getBoolean(KEY_FIRST_TIME_START, true)
        if (firstStart) {
            preferences.edit().putBoolean(KEY_FIRST_TIME_START, false).apply()
        }
        firstStart
    }

    private companion object {
        const val PREFERENCES_NAME = "splash_activity_preferences"
        const val KEY_FIRST_TIME_START = "first_time_start"
    }
}
