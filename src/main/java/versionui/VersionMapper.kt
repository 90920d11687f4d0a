package versionui

import localization.LocalizationManager

/** The texts of the update dialog. */
class VersionMapper(val localizationManager: LocalizationManager) {

    fun localizeFormatted(key: String, vararg args: Any?): CharSequence = localizationManager.localize(key, *args)
}
