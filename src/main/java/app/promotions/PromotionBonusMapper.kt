/*
 * Header mapper for promotion cards that exposes a resource provider, bonus icon and name mappers,
 * and a mutable bonus count.
 */
package app.promotions

import localization.LocalizationManager
import mapper.BaseMapper3 as BaseMapper
import app.promotions.bonus.BonusIconMapper
import app.promotions.bonus.BonusLabelMapper
import resources.ResourceProvider

class PromotionBonusMapper(val resProvider: ResourceProvider,
                           localizationManager: LocalizationManager,
                           val promotionBonusIconMapper: BonusIconMapper,
                           val bonusNameMapper: BonusLabelMapper) :
        BaseMapper(localizationManager) {
    /**
     * PromotionBonusLabelFunction reads this at invoke time, so labels use whatever value it holds
     * then; the default is 0.
     */
    var bonusCount = 0
}
