package app.promotions

import localization.LocalizationManager
import mapper.BaseMapper3 as BaseMapper
import app.bonus.details.LineupTableMapper
import app.promotions.bonus.PromotionEligibilityMapper
import app.promotions.bonus.PromotionHubCardMapper

/**
 * Groups the header, heading, restriction, reward and footer mappers that together build one
 * available promotion card.
 */
class AvailablePromotionMapper(localizationManager: LocalizationManager, val availablePromotionHeaderMapper: PromotionBonusMapper, val bonusHeadingMapper: LineupTableMapper, val promotionRestrictionsMapper: PromotionEligibilityMapper, val promotionRewardMapper: PromotionHubCardMapper, val availablePromotionFooterMapper: PromotionResourceMapper) : BaseMapper(localizationManager)
