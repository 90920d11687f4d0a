/*
 * A deferred call that maps one body part of a promotion: index 0 returns restrictions from the
 * promotion and user id, and any other index returns the reward from the promotion and config.
 * Card builders hand it to CommonUtils.runIf so the mapping is requested only for expanded cards.
 */
package app.promotions

import app.promotion.ui.PromotionRestrictionsMapperInputModel
import app.promotion.ui.PromotionRewardMapperInputModel
import app.promotions.model.AvailablePromotionInput

class PromotionActionFunction(private val promotionMapper: AvailablePromotionMapper,
                              private val promotionInput: AvailablePromotionInput,
                              private val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> promotionMapper.promotionRestrictionsMapper.mapRestrictions(
                    PromotionRestrictionsMapperInputModel(promotionInput.promotion, promotionInput.userId))
            else -> promotionMapper.promotionRewardMapper.mapReward(
                    PromotionRewardMapperInputModel(promotionInput.promotion, promotionInput.config))
        }
    }
}
