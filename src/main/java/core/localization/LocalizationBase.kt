package core.localization

import android.text.SpannableStringBuilder
import localization.LocalizationManager

/**
 * Base of the mappers that turn label keys into text: it holds the LocalizationManager and
 * localizes a key, with its markup as spans.
 */
abstract class LocalizationBase(val localizationManager: LocalizationManager) {

    /** The label of key in the current language, its arguments filled in. */
    fun localize(key: String, vararg args: Any?): SpannableStringBuilder =
        localizationManager.getStyledText(key, *args)

    /** The label of key in the current language as plain text, its arguments filled in. */
    fun localizeString(key: String, vararg args: Any?): String =
        localizationManager.getString(key, *args)
}
