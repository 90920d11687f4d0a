package mapper

import android.text.SpannableStringBuilder
import localization.LocalizationManager

/**
 * Base of the mappers that build screen text: it holds the LocalizationManager and gives its
 * subclasses short calls for the labels they need.
 */
abstract class BaseMapper3(val localizationManager: LocalizationManager) {

    /** The label for key with args filled in, with its markup as spans. */
    fun localize(key: String, vararg args: Any?): SpannableStringBuilder =
        localizationManager.getStyledText(key, *args)

    /** The label for key with args filled in, as plain text. */
    fun getString(key: String, vararg args: Any?): String = localizationManager.getString(key, *args)

    /** The styled label of [key] (as [localize]), where a mapper's empty state shows it. */
    fun localizeStyled(key: String, vararg args: Any?): CharSequence = localize(key, *args)

    fun text(key: String): String = localizationManager.getString(key)

    /** The label for key as it is, with its format specifiers left for the caller to fill. */
    fun localizedString(key: String): String = localizationManager.findLabel(key) ?: key

    fun format(key: String, vararg args: Any?): String = localizationManager.getString(key, *args)

    /** The empty screen for [data] (what the screen had to show); by default one without content. */
    open fun toEmptyState(data: Any): emptystate.EmptyStateUiModel = emptystate.EmptyStateUiModel()
}
