package localization

/** The app's labels by key ([get]), in the current language of [localizationManager]. */
class StringProvider(private val localizationManager: LocalizationManager) {

    fun get(key: String): String = localizationManager.getString(key)

    fun get(key: String, vararg args: Any?): String = localizationManager.getString(key, *args)
}
