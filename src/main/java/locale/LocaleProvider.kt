package locale

/** The app's current language as codes: [getLocale] the locale key ("en"), [getLanguage] the language code. */
interface LocaleProvider {
    fun getLocale(): String

    fun getLanguage(): String
}
