package sharedprefs

import android.content.Context

/**
 * Writes single string values into a named SharedPreferences file.
 */
object HashCombiner {

    /** Stores [value] under [key] in the preferences [prefsName], opened with [mode]. */
    @JvmStatic
    fun putString(context: Context, prefsName: String, mode: Int, key: String, value: String?) {
        context.getSharedPreferences(prefsName, mode).edit().putString(key, value).apply()
    }
}
