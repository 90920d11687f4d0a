package locale

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import java.util.Locale

/**
 * A context whose resources use a chosen language, so that the app shows the language the user
 * picked rather than the system one.
 */
class LocaleContextWrapper(base: Context) : ContextWrapper(base) {

    companion object {
        /**
         * Wraps [base] with the locale of [language] and [country] (no country when null), which
         * also becomes the default locale. [defaults] marks which of the optional arguments the
         * caller left to their defaults (bit 2: country); a defaulted country means none.
         */
        @JvmStatic
        fun wrap(base: Context, language: String, country: String?, defaults: Int): ContextWrapper {
            val countryCode = if (defaults and 4 != 0) null else country
            val locale = if (countryCode.isNullOrEmpty()) Locale(language) else Locale(language, countryCode)
            Locale.setDefault(locale)
            val configuration = Configuration(base.resources.configuration)
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)
            return LocaleContextWrapper(base.createConfigurationContext(configuration))
        }
    }
}
