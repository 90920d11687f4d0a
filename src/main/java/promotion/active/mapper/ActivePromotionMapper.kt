/*
 * Holds the localization manager plus the header, progress, multi-condition, eligibility, reward
 * and footer mappers, so that ActivePromotionMapperLambda reaches each sub-mapper it dispatches to
 * through this one reference.
 */
package promotion.active.mapper

import mapper.BaseMapper3
import localization.LocalizationManager
import app.promotions.bonus.PromotionEligibilityMapper
import app.promotions.bonus.PromotionHubCardMapper

class ActivePromotionMapper(
    localizationManager: LocalizationManager,
    val activePromotionHeaderMapper: ActivePromotionHeaderMapper,
    val activePromotionProgressMapper: ActivePromotionProgressMapper,
    val activePromotionMultiConditionProgressMapper: MultiConditionProgressMapper,
    val promotionRestrictionsMapper: PromotionEligibilityMapper,
    val promotionRewardMapper: PromotionHubCardMapper,
    val activePromotionFooterMapper: ActivePromotionFooterMapper,
) : BaseMapper3(localizationManager)
