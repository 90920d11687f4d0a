package app.bonus.history

import app.localization.LocalizationManager
import app.mapper.BaseMapper3
import app.resources.ResourceProvider

/**
 * Bundles the resource provider with the base mapper's localization helpers.
 */
class PromotionContext(
    localizationManager: LocalizationManager,
    val resProvider: ResourceProvider
) : BaseMapper3(localizationManager)
