package settings

import java.util.Locale

/** The language the app's content is asked for in: the device language. */
class LanguageSettings {
    val language: String
        get() = Locale.getDefault().language
}
