/*
 * Wraps a list of items of any type for the language selector.
 */
package app.settings.language

data class SettingsLanguageSelectorViewModelWrapper(
    val items: List<Any>
)
