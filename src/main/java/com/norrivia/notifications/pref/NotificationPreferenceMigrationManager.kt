package com.norrivia.notifications.pref

import android.content.Context
import android.content.SharedPreferences
import com.norrivia.notifications.model.NotificationTokenData

/**
 * The push token as the older push library kept it (its "gcmlib_pref" store). NotificationTokenStore
 * moves it into [NotificationPreferenceManager] on first use and then clears it here.
 */
class NotificationPreferenceMigrationManager(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(LEGACY_PREFS_NAME, Context.MODE_PRIVATE)

    /** The token of the older store; null when it holds none (or it was already moved). */
    val tokenData: NotificationTokenData?
        get() = prefs.getString(KEY_TOKEN, null)?.takeIf { it.isNotBlank() }?.let { NotificationTokenData(it) }

    /** Stores [token] in the older store; null clears it. */
    fun setToken(token: String?) {
        val editor = prefs.edit()
        if (token == null) editor.remove(KEY_TOKEN) else editor.putString(KEY_TOKEN, token)
        editor.apply()
    }

    private companion object {
        const val LEGACY_PREFS_NAME = "gcmlib_pref"
        const val KEY_TOKEN = "registration_id"
    }
}
