/*
 * Bundles a resource provider with the localization support of BaseMapper3 for the suppliers.
 */
package app.bonus.history

import localization.LocalizationManager
import mapper.BaseMapper3
import resources.ResourceProvider

class PromotionContext(
    localizationManager: LocalizationManager,
    val resProvider: ResourceProvider
) : BaseMapper3(localizationManager)
