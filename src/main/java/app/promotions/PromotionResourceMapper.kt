/*
 * Base mapper for promotion footers that also exposes the ResourceProvider used for expiry
 * formatting.
 */
package app.promotions

import localization.LocalizationManager
import mapper.BaseMapper3 as BaseMapper
import resources.ResourceProvider

class PromotionResourceMapper(localizationManager: LocalizationManager, val resProvider: ResourceProvider) :
        BaseMapper(localizationManager)
