package app.locale

/**
 * Builds the locale tag of the app's language (for example "en_US") for the requests that need it.
 */
interface LocaleTagSource {
    fun buildLocaleTag(): String
}
