package app.ellalix.mapper

import localization.LocalizationManager

/** The share-ticket sheet's texts: its labels in the current language. */
class EllaLixMapper(private val localizationManager: LocalizationManager) {

    fun localize(key: String): String = localizationManager.localize(key)
}
