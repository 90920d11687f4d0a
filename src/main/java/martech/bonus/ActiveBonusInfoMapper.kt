package martech.bonus

import localization.LocalizationManager
import resources.ResourceProvider

/**
 * Maps the active bonuses' info text: its labels ([localize], [localizeString], [getText]), the
 * theme's fonts and colors ([resProvider]) and the app config with the info's link
 * ([configProvider], a core.config.ConfigProvider).
 */
class ActiveBonusInfoMapper(
    val localizationManager: LocalizationManager,
    val resProvider: ResourceProvider,
    val configProvider: Any,
) {
    fun localize(key: String): String = localizationManager.localize(key)

    fun localizeString(key: String): String = localizationManager.localize(key)

    fun getText(key: String): String = localizationManager.getText(key)
}
