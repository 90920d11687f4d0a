package gamblingmenu

import localization.LocalizationManager
import resources.ResourceProvider

/** The texts of the responsible-gambling menu. */
class PelteTroMenuMapper(val localizationManager: LocalizationManager, val resources: ResourceProvider) {

    fun localize(key: String): String = localizationManager.localize(key)
}
