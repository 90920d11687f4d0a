/*
 * Builds a locale tag by joining language, country code and script code with underscores, skipping
 * null or blank parts; en, GB and a blank script give en_GB.
 */
package app.jalvedor

import app.language.LanguageManager
import app.locale.LocaleTagSource

internal class LocaleTagProvider(
    private val languageManager: LanguageManager,
) : LocaleTagSource {

    override fun buildLocaleTag(): String = with(languageManager) {
        listOfNotNull(getLanguage(), getCountryCode(), getLocale().getScriptCode())
            .filter { it.isNotBlank() }
            .joinToString(separator = "_")
    }
}
