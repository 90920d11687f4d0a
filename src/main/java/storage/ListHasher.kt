package storage

import android.content.Context

/**
 * Writes single values into a named SharedPreferences file.
 */
object ListHasher {

    /** Stores [value] under [key] in the preferences [prefsName], opened with [mode]. */
    @JvmStatic
    fun putBoolean(context: Context, prefsName: String, mode: Int, key: String, value: Boolean) {
        context.getSharedPreferences(prefsName, mode).edit().putBoolean(key, value).apply()
    }
}
