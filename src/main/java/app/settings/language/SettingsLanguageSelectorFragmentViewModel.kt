/*
 * Holds the toolbar title text for the language selector screen.
 */
package app.settings.language

data class SettingsLanguageSelectorFragmentViewModel(
    val toolbarTitle: CharSequence
)
