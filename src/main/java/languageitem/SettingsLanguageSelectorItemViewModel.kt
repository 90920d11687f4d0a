package languageitem

import com.norrivia.core.language.LanguageType

/**
 * One row of the language chooser: the language's name in the app's labels ([message]), the
 * language it sets, its place in the list (the first and last rows round their corners) and
 * whether it is the app language now. Its [id] is the language code, stable across updates.
 */
data class SettingsLanguageSelectorItemViewModel(
    val message: String,
    val languageType: LanguageType,
    val isFirst: Boolean,
    val isLast: Boolean,
    val isSelected: Boolean,
) {
    val id: String
        get() = languageType.code
}
