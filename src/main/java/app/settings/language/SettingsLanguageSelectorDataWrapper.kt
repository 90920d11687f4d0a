/*
 * Pairs the selected language with the list of supported languages.
 */
package app.settings.language

import com.norrivia.core.language.LanguageType

data class SettingsLanguageSelectorDataWrapper(
    val selectedLanguageType: LanguageType,
    val supportedLanguageTypes: List<LanguageType>
)
