package locale

import com.norrivia.core.language.LanguageType
import language.LanguageManager

/** The app language of [languageManager] as a [LocaleProvider]: its locale key is the language's code. */
class LanguageLocaleProvider(private val languageManager: LanguageManager) : LocaleProvider {
    override fun getLocale(): String = languageManager.getLanguage().code

    override fun getLanguage(): LanguageType = languageManager.getLanguage()
}
