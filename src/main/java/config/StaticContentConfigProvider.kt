package config

import app.config.StaticContentConfig
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.rx3.asObservable
import language.LanguageManager
import remoteconfig.RemoteConfigLoader

/**
 * The static content config of each remote config that [loader] loads: the images' base URL is the
 * "imagesBaseUrl" of its "content" section (with a trailing "/"; none: [DEFAULT_IMAGES_BASE_URL]),
 * the language is the app's current one ([languageManager]).
 */
class StaticContentConfigProvider(
    private val loader: RemoteConfigLoader,
    private val languageManager: LanguageManager,
) : AppConfigProvider {

    override fun observeConfig(): Observable<StaticContentConfig> =
        loader.latest.filterNotNull().asObservable().map { remoteConfig ->
            val baseUrl = remoteConfig.content?.get("imagesBaseUrl")
                ?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }
                ?: DEFAULT_IMAGES_BASE_URL
            StaticContentConfig(
                imagesBaseUrl = if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/",
                languageCode = languageManager.getLanguage().code,
            )
        }

    companion object {
        /** The placeholder images host of the code's other static images. */
        const val DEFAULT_IMAGES_BASE_URL = "https://images.example/"
    }
}
