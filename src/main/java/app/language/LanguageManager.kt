package app.language

import java.util.Locale

/**
 * The app's language as the start-up config and the locale tag (app.jalvedor.LocaleTagProvider)
 * read it: the language's code ("en"), the country's code ("US", null: none) and the locale, whose
 * script code ("Latn", blank: none) a tag may carry.
 */
interface LanguageManager {
    fun getLanguage(): String?

    fun getCountryCode(): String?

    fun getLocale(): Locale

    /** The locale's script (ISO 15924, e.g. "Latn"), blank when the locale names none. */
    fun Locale.getScriptCode(): String = script
}

/**
 * [LanguageManager] over the app's language (language.LanguageManager): its code, the country of
 * its locale and that locale.
 */
class AppLanguageManager(private val languageManager: language.LanguageManager) : LanguageManager {
    override fun getLanguage(): String? = languageManager.getLanguage().code

    override fun getCountryCode(): String? = languageManager.getLocale().country.takeIf { it.isNotBlank() }

    override fun getLocale(): Locale = languageManager.getLocale()
}
