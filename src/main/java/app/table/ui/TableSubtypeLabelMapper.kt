package app.table.ui

import localization.LocalizationManager

/** The labels of the competition table subtypes. */
class TableSubtypeLabelMapper(private val localizationManager: LocalizationManager) {
    fun localize(key: String): String = localizationManager.localize(key)
}
