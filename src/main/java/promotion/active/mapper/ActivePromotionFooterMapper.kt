/*
 * Carries a resource provider alongside the localization manager given to BaseMapper3, and adds no
 * behavior of its own.
 */
package promotion.active.mapper

import mapper.BaseMapper3
import localization.LocalizationManager
import resources.ResourceProvider

class ActivePromotionFooterMapper(
    localizationManager: LocalizationManager,
    val resProvider: ResourceProvider,
) : BaseMapper3(localizationManager)
