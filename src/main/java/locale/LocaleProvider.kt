package locale

import com.norrivia.core.language.LanguageType

/** The app's current language: [getLocale] as its locale key ("en"), [getLanguage] as the app language. */
interface LocaleProvider {
    fun getLocale(): String

    fun getLanguage(): LanguageType
}
