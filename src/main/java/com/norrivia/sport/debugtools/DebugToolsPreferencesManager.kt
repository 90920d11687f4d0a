package com.norrivia.sport.debugtools

import android.content.SharedPreferences

/**
 * The settings of the debug tools, kept in [preferences]: whether the HTTP clients get the Chucker
 * inspector interceptor (off unless turned on in the debug tools).
 */
class DebugToolsPreferencesManager(
    private val preferences: SharedPreferences,
) {
    fun getChuckerEnabled(): Boolean = preferences.getBoolean(KEY_CHUCKER_ENABLED, false)

    private companion object {
        const val KEY_CHUCKER_ENABLED = "debug_tools_chucker_enabled"
    }
}
