package communities

import localization.LocalizationManager

/**
 * Maps the communities to their screen (the multi-case flow collector runs it in its case 22; the dispatching flow hands it over under this name): gives the
 * localized section titles, texts and unread-message labels.
 */
class CommunitiesFormatter(private val localizationManager: LocalizationManager) {

    /** The text of [key]. */
    fun localize(key: String): String = localizationManager.localize(key)

    /** The text of [key] with [args] put in its placeholders. */
    fun localizeFormatted(key: String, vararg args: Any?): CharSequence =
        localizationManager.localizeSpannable(key, *args)
}
