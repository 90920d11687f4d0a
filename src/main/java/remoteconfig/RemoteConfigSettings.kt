package remoteconfig

import android.content.Context
import android.content.SharedPreferences
import com.norrivia.sport.R
import config.remote.ApiRemoteConfig2
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Where the app asks for its remote config: the remote-config service's base URL, the build's country
 * and the locale ([ApiRemoteConfig2]). Each value is a setting in the [PREFERENCES] preferences file
 * ([KEY_BASE_URL], [KEY_COUNTRY], [KEY_LOCALE]); a value not set there is the JVM's system property
 * of the same key under [PROPERTY_PREFIX] ("norrivia.remoteConfig.base_url": a host run, the
 * Robolectric start command), else the build's default from the resources
 * (remote_config_base_url, remote_config_country, remote_config_locale). Every other
 * service's address then comes from the config that this service answers, so this one setting points
 * the whole app at a server (the back-end stand-in on this machine, for one).
 */
class RemoteConfigSettings(private val context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /** The remote-config request of the settings now. */
    val current: ApiRemoteConfig2
        get() = ApiRemoteConfig2(
            baseUrl = withSlash(setting(KEY_BASE_URL, R.string.remote_config_base_url)),
            country = setting(KEY_COUNTRY, R.string.remote_config_country),
            locale = setting(KEY_LOCALE, R.string.remote_config_locale),
        )

    /** The current request, then a new one on each change of the settings. */
    fun observe(): Flow<ApiRemoteConfig2> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(current) }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        trySend(current)
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged()

    /** Points the app at the remote-config service at [baseUrl] (its other services follow). */
    fun setBaseUrl(baseUrl: String) {
        preferences.edit().putString(KEY_BASE_URL, baseUrl).apply()
    }

    private fun setting(key: String, defaultRes: Int): String =
        preferences.getString(key, null)?.takeIf { it.isNotBlank() }
            ?: System.getProperty(PROPERTY_PREFIX + key)?.takeIf { it.isNotBlank() }
            ?: context.getString(defaultRes)

    private fun withSlash(url: String) = if (url.endsWith("/")) url else "$url/"

    companion object {
        const val PREFERENCES = "remote_config_settings"
        const val KEY_BASE_URL = "base_url"
        const val KEY_COUNTRY = "country"
        const val KEY_LOCALE = "locale"
        const val PROPERTY_PREFIX = "norrivia.remoteConfig."
    }
}
