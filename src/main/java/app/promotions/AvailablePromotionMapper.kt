/*
 * Turns promotion data, shared state and config into a list of AvailablePromotion cards, each made
 * of a header, heading, restrictions, reward and footer. The card's expansion flag, read from
 * state, decides which parts are built: header extras while collapsed, and body parts through
 * LineupTableMapper and PromotionActionFunction while expanded. The footer reads the same state's
 * opt-in sets to choose its button text and progress spinner. The footer mapper supplies the
 * localized expiry and details labels.
 */
package app.promotions

import localization.LocalizationManager
import mapper.BaseMapper3 as BaseMapper
import app.bonus.details.LineupTableMapper
import app.promotions.bonus.PromotionEligibilityMapper
import app.promotions.bonus.PromotionHubCardMapper
import app.async.CommonUtils
import app.bonus.ui.PromotionHeading
import app.promotion.ui.PromotionBonusIconMapperInputModel
import app.promotion.ui.PromotionFooterUiModel
import app.promotion.ui.PromotionFooterUiModelWrapper
import app.promotion.ui.PromotionRewardUiModel
import app.promotions.model.AvailablePromotion
import app.promotions.model.AvailablePromotionHeader
import app.promotions.model.AvailablePromotionInput
import app.promotions.model.AvailablePromotionsInput
import org.joda.time.DateTime

/**
 * The injected sub-mappers do the mapping; this class wires their outputs into cards, and its own
 * LocalizationManager goes only to the base mapper.
 */
class AvailablePromotionMapper(localizationManager: LocalizationManager, val availablePromotionHeaderMapper: PromotionBonusMapper, val bonusHeadingMapper: LineupTableMapper, val promotionRestrictionsMapper: PromotionEligibilityMapper, val promotionRewardMapper: PromotionHubCardMapper, val availablePromotionFooterMapper: PromotionResourceMapper) : BaseMapper(localizationManager) {

    /**
     * One card per promotion of [input] (as AvailablePromotionsBuilder builds them). The card's
     * table id, "promotion" and the promotion's id, keys its expansion and opt-in state. A collapsed
     * card carries the description and the "more" link; an expanded one the heading, restrictions
     * and reward instead.
     */
    fun transformAvailablePromotions(input: AvailablePromotionsInput): List<AvailablePromotion> =
        input.promotionData.promotions.map { promotion ->
            val tableId = "promotion" + promotion.promotionId
            val config = input.config
            val state = input.state
            val userId = input.userId
            // Shared by the restriction and reward functions below, which read the promotion, user
            // id and config from it.
            val promotionInput = AvailablePromotionInput(config, promotion, state, tableId, userId)
            val isExpanded = state.isExpanded(tableId)
            val headerMapper = availablePromotionHeaderMapper

            val icon = headerMapper.promotionBonusIconMapper
                .mapIconRes(PromotionBonusIconMapperInputModel(promotion.bonusType))
            // Image and promotion code stay null here. Description, hasMore and moreLabel are only
            // requested while the card is collapsed, and a null hasMore result becomes false. A
            // missing user id becomes an empty string.
            val header = AvailablePromotionHeader(
                imageUrl = null,
                iconRes = icon.iconRes,
                rewardLabel = promotion.subtitle,
                title = promotion.title,
                description = CommonUtils.runIf({ promotion.description }, !isExpanded),
                hasMore = CommonUtils.runIf(PromotionBonusLabelFunction(headerMapper, 1), !isExpanded) as Boolean? ?: false,
                moreLabel = CommonUtils.runIf(PromotionBonusLabelFunction(headerMapper, 0), !isExpanded) as String?,
                tableId = tableId,
                isExpanded = isExpanded,
                userId = userId ?: "",
                promotionCode = null,
            )

            // Heading, restrictions (index 0) and reward (index 1) are only requested while the
            // card is expanded.
            val heading = CommonUtils.runIf({ bonusHeadingMapper.mapHeading() }, isExpanded) as PromotionHeading?
            val restrictions = CommonUtils.runIf(PromotionActionFunction(this, promotionInput, 0), isExpanded) as List<*>?
            val reward = CommonUtils.runIf(PromotionActionFunction(this, promotionInput, 1), isExpanded) as PromotionRewardUiModel?

            val footerMapper = availablePromotionFooterMapper
            // A value Joda can't turn into a DateTime yields null instead of throwing, so the
            // footer then shows the does-not-expire text.
            val expiry = promotion.expiryDate?.let { runCatching { DateTime(it) }.getOrNull() }
            // Once opt-in has been requested for this card, the button shows the confirm text.
            val optInLabel = if (!state.optInRequestedIds.contains(tableId)) {
                footerMapper.localize("martech.promotion.button_opt-in")
            } else {
                footerMapper.localize("martech.hub.button_opt-in-confirm")
            }
            // The button shows progress while this table id is in the loading set. This is
            // independent of the requested set, which picks the label.
            val footerUiModel = PromotionFooterUiModel(
                expiresIn = expiry?.toString("dd.MM.yyyy.") ?: footerMapper.localize("martech.hub.card.does_not_expire"),
                details = footerMapper.localize("martech.hub.card.action_details"),
                buttonText = optInLabel,
                showButtonProgress = state.optInLoadingIds.contains(tableId),
            )
            // The promotion id fills both the id and the analytics id.
            val footer = PromotionFooterUiModelWrapper(
                tableId = tableId,
                promotionFooterUiModel = footerUiModel,
                isTableExpanded = isExpanded,
                // The expand arrow is turned upside down while the card is expanded.
                rotation = if (isExpanded) 180.0f else 0.0f,
                userId = userId,
                promotionId = promotion.promotionId,
                analyticsPromotionId = promotion.promotionId,
            )
            AvailablePromotion(header, heading, restrictions, reward, footer)
        }
}
