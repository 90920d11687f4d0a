/*
 * Extends BaseMapper3 with the localization manager and keeps a ResourceProvider as its own field.
 */
package remotemessage.ui

import localization.LocalizationManager
import mapper.BaseMapper3
import resources.ResourceProvider

class BonusAbuserUiMapper(
    localizationManager: LocalizationManager,
    private val resProvider: ResourceProvider,
) : BaseMapper3(localizationManager) {


}
