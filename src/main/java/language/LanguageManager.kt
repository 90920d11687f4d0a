package language

import com.norrivia.core.language.LanguageType
import java.util.Locale

/**
 * The language that the app shows its texts in and sends to the APIs (translations, content).
 */
interface LanguageManager {

    /** The app language now. */
    fun getLanguage(): LanguageType

    /** The language at the moment of the call, for requests that must not follow later changes. */
    fun currentLanguage(): LanguageType = getLanguage()

    /** The locale of the app language, for formatting dates and numbers. */
    fun getLocale(): Locale = Locale.forLanguageTag(getLanguage().code)
}
