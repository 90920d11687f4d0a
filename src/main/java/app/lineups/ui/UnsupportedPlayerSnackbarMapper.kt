package app.lineups.ui

import localization.LocalizationManager

/** The snackbar text shown for a player that the stats have no details of, localized by key. */
class UnsupportedPlayerSnackbarMapper(private val localizationManager: LocalizationManager) {
    fun localized(key: String): CharSequence = localizationManager.localize(key)
}
