package preferences

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Base of the feature preference managers: one named SharedPreferences file, opened by
 * initSharedPreferences, plus typed property delegates (pref) that store each property under its
 * own name or a given key.
 */
abstract class BasePreferencesManager(
    private val context: Context,
    protected val gson: Gson,
) {
    /**
     * Null until initSharedPreferences has run.
     */
    var sharedPreferences: SharedPreferences? = null
        private set

    /**
     * The opened preferences file; null until initSharedPreferences has run. (Its JVM name
     * differs from the property getter's.)
     */
    @JvmName("sharedPreferencesFile")
    fun getSharedPreferences(): SharedPreferences? = sharedPreferences

    fun initSharedPreferences(name: String) {
        sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    fun save(key: String, value: String?) {
        sharedPreferences?.edit()?.putString(key, value)?.apply()
    }

    fun remove(key: String) {
        sharedPreferences?.edit()?.remove(key)?.apply()
    }

    /**
     * A property kept in the preferences under the property's name; defaultValue is returned
     * while nothing is stored. Supports Boolean, Int, Long, Float and String.
     */
    protected fun <T> pref(defaultValue: T): ReadWriteProperty<Any, T> = PreferenceDelegate(defaultValue)

    /**
     * A nullable String property kept in the preferences under the given key; null while nothing is
     * stored.
     */
    protected fun pref(key: String): ReadWriteProperty<Any, String?> = PreferenceDelegate(null, key)

    private inner class PreferenceDelegate<T>(
        private val defaultValue: T,
        private val storedKey: String? = null,
    ) : ReadWriteProperty<Any, T> {

        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any, property: KProperty<*>): T {
            val prefs = sharedPreferences ?: return defaultValue
            val key = storedKey ?: property.name
            if (!prefs.contains(key)) return defaultValue
            if (defaultValue == null && storedKey != null) return prefs.getString(key, null) as T
            return when (defaultValue) {
                is Boolean -> prefs.getBoolean(key, defaultValue)
                is Int -> prefs.getInt(key, defaultValue)
                is Long -> prefs.getLong(key, defaultValue)
                is Float -> prefs.getFloat(key, defaultValue)
                is String -> prefs.getString(key, defaultValue)
                else -> prefs.getString(key, null)?.let { gson.fromJson(it, (defaultValue as Any?)?.javaClass ?: Any::class.java) }
                    ?: defaultValue
            } as T
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            val editor = sharedPreferences?.edit() ?: return
            val key = storedKey ?: property.name
            when (value) {
                null -> editor.remove(key)
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Float -> editor.putFloat(key, value)
                is String -> editor.putString(key, value)
                else -> editor.putString(key, gson.toJson(value))
            }
            editor.apply()
        }
    }
}
