/*
 * Toggles and data for the settings screen; language change, PelteTro, inbox, version text and
 * both item lists must be given, while debug tools default to off.
 */
package app.settings.model

internal data class SettingsConfig(
    val hasLanguageChange: Boolean,
    val hasNotification: Boolean = true,
    val hasFavorites: Boolean = true,
    val hasLeagueDisplay: Boolean = true,
    val hasJalvedor: Boolean = true,
    val hasPelteTro: Boolean,
    val hasDebugTools: Boolean = false,
    val isSocialInboxEnabled: Boolean,
    val versionText: CharSequence,
    val languageItems: List<LanguageChangeAdapterItem>,
    val defaultPredefinedStakes: List<JalvedorPredefinedStakeAdapterItem>,
)
