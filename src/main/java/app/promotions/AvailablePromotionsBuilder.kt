/*
 * Builds one of three promotion views lazily when invoked, chosen by a case index: static
 * promotions, a list of available-promotion cards, or a welcome-offer card. For cards it follows
 * the same header, body and footer flow as AvailablePromotionMapper, with more detail: a header
 * image, a reward label built from bonus amounts, a formatted expiry and a call-to-action URL.
 * Expansion and opt-in state are read under a per-promotion table id. The welcome offer uses a
 * fixed table id and lets the bonus-details config flag choose between a label and a details
 * section. All mappers come from the owning AvailablePromotionsMapper.
 */
package app.promotions

import app.bonus.models.FreeSpinsBonus
import app.bonus.ui.PromotionHeading
import app.lambdas.MapperFunction
import app.lambdas.MapperInputFunction
import app.promotion.ui.BonusNameMapperInputModel
import app.promotion.ui.PromotionBonusIconMapperInputModel
import app.promotion.ui.PromotionFooterUiModel
import app.promotion.ui.PromotionFooterUiModelWrapper
import app.promotion.ui.PromotionRewardUiModel
import app.time.DateFormatting
import app.async.CommonUtils
import app.util.HashCombiner
import app.util.IllegalBranchException
import app.util2.NumberUtils
import app.util.UrlUtils

import com.norrivia.user.data.promotions.domain.model.ICorePromotionEligibilities
import com.norrivia.user.data.promotions.domain.model.Promotion.BonusType

import app.promotions.model.AvailablePromotion
import app.promotions.model.AvailablePromotionFooterInput
import app.promotions.model.AvailablePromotionHeader
import app.promotions.model.AvailablePromotionHeaderInput
import app.promotions.model.AvailablePromotionInput
import app.promotions.model.AvailablePromotionsInput
import app.promotions.model.StaticPromotionsInput
import app.promotions.model.WelcomeOfferDetails
import app.promotions.model.WelcomeOfferFooter
import app.promotions.model.WelcomeOfferFooterInput
import app.promotions.model.WelcomeOfferHeaderInput
import app.promotions.model.WelcomeOfferInput
import app.promotions.model.WelcomeOfferLabel
import app.promotions.model.WelcomeOfferPromotion

import org.joda.time.DateTime

/**
 * invoke returns Any?, so callers cast the result to the type their case index produces: the
 * static mapping for 0, a List of AvailablePromotion for 1, and a WelcomeOfferPromotion for any
 * other value.
 */
class AvailablePromotionsBuilder : () -> Any? {
    /**
     * Defaults to 1, so the two-argument constructor builds the promotion card list.
     */
    private var caseIndex = 1
    private var owner: AvailablePromotionsMapper
    private var promotionsInput: AvailablePromotionsInput

    constructor(promotionsInput: AvailablePromotionsInput, owner: AvailablePromotionsMapper) {
        this.promotionsInput = promotionsInput
        this.owner = owner
    }

    /**
     * Takes the owner first, unlike the other constructor, and sets the case index explicitly.
     */
    constructor(owner: AvailablePromotionsMapper, promotionsInput: AvailablePromotionsInput, caseIndex: Int) {
        this.promotionsInput = promotionsInput
        this.owner = owner
        this.caseIndex = caseIndex
    }

    override fun invoke(): Any? {
        return when (caseIndex) {
            // The first StaticPromotionsInput argument is true exactly when there is no user id.
            0 -> owner.staticPromotionsMapper.mapStaticPromotions(
                    StaticPromotionsInput(promotionsInput.userId == null, promotionsInput.promotionData.eligibilities))
            1 -> promotionsInput.promotionData.promotions.map { promotion ->
                val promotionMapper = owner.availablePromotionMapper
                // Keys this card's expansion and opt-in state; header, body and footer all read
                // state under it.
                val tableId = HashCombiner.combine("promotion", promotion.id)
                val config = promotionsInput.config
                val state = promotionsInput.state
                val userId = promotionsInput.userId
                // Header and body inputs are built from the same five values.
                val promotionInput = AvailablePromotionInput(config, promotion, state, tableId, userId)
                val headerInput = AvailablePromotionHeaderInput(config, promotion, state, tableId, userId)
                val headerMapper = promotionMapper.availablePromotionHeaderMapper

                // An image eligibility wins; otherwise a default image is picked by bonus type.
                val imageUrl = promotion.eligibilities
                        ?.firstOrNull { it.type == ICorePromotionEligibilities.PROMO_IMAGE.value }
                        ?.value
                        ?: when (promotion.bonusType) {
                            // Any other bonus type without an image eligibility throws, which
                            // aborts building the whole list.
                            BonusType.FREE_BET, BonusType.SPORT_WAGERING ->
                                UrlUtils.join(config.imageBaseUrl, "bonus/available_promotion_sport.png")
                            BonusType.CASINO, BonusType.FREE_SPINS ->
                                UrlUtils.join(config.imageBaseUrl, "bonus/available_promotion_casino.png")
                            else -> throw IllegalBranchException(0)
                        }
                val headerPromotion = headerInput.promotion
                val bonusType = headerPromotion.bonusType
                val icon = headerMapper.promotionBonusIconMapper.mapIcon(PromotionBonusIconMapperInputModel(bonusType))
                // With bonus details enabled, the label is composed from the bonus. Otherwise it
                // is the PROMO_BONUS_TITLE eligibility value, or an empty string.
                val rewardLabel: CharSequence?
                if (config.bonusDetailsEnabled) {
                    val bonus = headerPromotion.bonus
                    var amount = bonus?.primaryAmount()
                    val fallbackAmount = bonus?.secondaryAmount()
                    // Falls back to the secondary amount when the primary is null or rejected by
                    // isValidAmount; orZero then formats a still-null amount as zero. For example,
                    // a null primary and a secondary of 50 formats the 50.
                    if (amount == null || !NumberUtils.isValidAmount(amount)) {
                        amount = fallbackAmount
                    }
                    val formattedAmount = config.moneyFormat.format(NumberUtils.orZero(amount))
                    // A spin count exists only for a FreeSpinsBonus; other bonuses give null.
                    val freeSpins = (bonus as? FreeSpinsBonus)?.freeSpins
                    val bonusNameMapper = headerMapper.bonusNameMapper
                    val currency = config.currency
                    // Free spins always use the spins text, with or without an up-to amount. Other
                    // types pick the up-to or the plain award text, filled with bonus name,
                    // formatted amount and currency.
                    rewardLabel = if (headerPromotion.hasUpToAmount) {
                        if (bonusType == BonusType.FREE_SPINS) {
                            headerMapper.localizeWithArgs("martech.hub.card.get_bonus_award_spins", freeSpins)
                        } else {
                            headerMapper.localizeWithArgs("martech.promo.details.get_up_to_bonus_award",
                                    bonusNameMapper.mapName(BonusNameMapperInputModel(bonus)).name, formattedAmount,
                                    currency)
                        }
                    } else if (bonusType == BonusType.FREE_SPINS) {
                        headerMapper.localizeWithArgs("martech.hub.card.get_bonus_award_spins", freeSpins)
                    } else {
                        headerMapper.localizeWithArgs("martech.hub.card.get_bonus_award",
                                bonusNameMapper.mapName(BonusNameMapperInputModel(bonus)).name, formattedAmount,
                                currency)
                    }
                } else {
                    rewardLabel = headerPromotion.eligibilities
                            ?.firstOrNull { it.type == ICorePromotionEligibilities.PROMO_BONUS_TITLE.value }
                            ?.value
                            ?: ""
                }
                val headerState = headerInput.state
                val headerTableId = headerInput.tableId
                // Description, hasMore and moreLabel are only requested while the card is
                // collapsed; a null hasMore result becomes false.
                val description = CommonUtils.runIf(MapperInputFunction(headerMapper, 6, headerInput),
                        !headerState.isExpanded(headerTableId)) as CharSequence?
                val hasMore = CommonUtils.runIf(PromotionBonusLabelFunction(headerMapper, 1),
                        !headerState.isExpanded(headerTableId)) as Boolean? ?: false
                // For example, a bonusCount of 3 gives a plus sign and 3, then a space and the
                // localized more text.
                val moreLabel = CommonUtils.runIf(PromotionBonusLabelFunction(headerMapper, 0),
                        !headerState.isExpanded(headerTableId)) as String?
                val isHeaderExpanded = headerState.isExpanded(headerTableId)
                val headerUserId = headerInput.userId ?: ""
                // Unlike AvailablePromotionMapper, this header carries the image URL and the
                // promotion code.
                val header = AvailablePromotionHeader(imageUrl, icon.iconRes, rewardLabel, headerPromotion.title,
                        description, hasMore, moreLabel, headerTableId, isHeaderExpanded, headerUserId,
                        headerPromotion.promotionCode)

                // Body parts are only requested while the card is expanded. Restrictions are index
                // 0 of PromotionActionFunction and the reward is index 1.
                val heading = CommonUtils.runIf(MapperFunction(4, promotionMapper),
                        promotionInput.state.isExpanded(promotionInput.tableId)) as PromotionHeading?
                val restrictions = CommonUtils.runIf(PromotionActionFunction(promotionMapper, promotionInput, 0),
                        promotionInput.state.isExpanded(promotionInput.tableId)) as List<*>?
                val reward = CommonUtils.runIf(PromotionActionFunction(promotionMapper, promotionInput, 1),
                        promotionInput.state.isExpanded(promotionInput.tableId)) as PromotionRewardUiModel?

                val footerInput = AvailablePromotionFooterInput(promotionInput.tableId, promotionInput.promotion,
                        promotionInput.state, promotionInput.userId)
                val footerMapper = promotionMapper.availablePromotionFooterMapper
                val footerState = footerInput.state
                val footerTableId = footerInput.tableId
                val footerPromotion = footerInput.promotion
                // The expiry is converted through epoch milliseconds into a Joda DateTime.
                val expiry = footerPromotion.expiry
                // If formatExpiry returns null, the label also falls back to the does-not-expire
                // text.
                val expiryLabel: CharSequence = if (expiry != null) {
                    DateFormatting.formatExpiry(footerMapper.localizationManager, footerMapper.resProvider,
                            DateTime(expiry.toEpochMillis()))
                            ?: footerMapper.localize("martech.hub.card.does_not_expire")
                } else {
                    footerMapper.localize("martech.hub.card.does_not_expire")
                }
                val detailsLabel = footerMapper.localize("martech.hub.card.action_details")
                // The requested set picks the label and the loading set, read next, drives the
                // spinner, so both sets can hold the same id.
                val optInLabel = if (!footerState.optInRequestedIds.contains(footerTableId)) {
                    footerMapper.localize("martech.promotion.button_opt-in")
                } else {
                    footerMapper.localize("martech.hub.button_opt-in-confirm")
                }
                val isOptInLoading = footerState.optInLoadingIds.contains(footerTableId)
                // The call-to-action URL is passed through to the footer model.
                val footerUiModel = PromotionFooterUiModel(expiryLabel, detailsLabel, optInLabel,
                        footerPromotion.ctaUrl, isLoading = isOptInLoading)
                val isFooterExpanded = footerState.isExpanded(footerTableId)
                // The expand arrow is turned upside down while the card is expanded.
                val arrowRotation = if (footerState.isExpanded(footerTableId)) 180.0f else 0.0f
                val footer = PromotionFooterUiModelWrapper(footerTableId, footerUiModel, isFooterExpanded,
                        arrowRotation, footerInput.userId, footerPromotion.id, footerPromotion.promotionCode)
                AvailablePromotion(header, heading, restrictions, reward, footer)
            }
            else -> {
                // Every part of the welcome offer keys its state by the fixed table id
                // welcomeOfferPromotion, so one expansion flag covers header, details and footer.
                val welcomeOfferMapper = owner.welcomeOfferMapper
                val welcomeBonuses = promotionsInput.welcomeBonuses
                val config = promotionsInput.config
                val state = promotionsInput.state
                val welcomeOfferInput = WelcomeOfferInput(welcomeBonuses, config, state)
                val headerInput = WelcomeOfferHeaderInput("welcomeOfferPromotion", config, state)
                val headerMapper = welcomeOfferMapper.headerMapper
                val imageUrl = UrlUtils.join(headerInput.config.imageBaseUrl,
                        "bonus/available_welcome_offer_promotion.png")
                val subtitle = headerMapper.localize("martech.hub.card.choose_your_bonus")
                val title = headerMapper.localize("martech.hub.card.title.welcome_bonus")
                val isHeaderExpanded = headerInput.state.isExpanded(headerInput.tableId)
                // The header has no description or more link, and an empty user id and promotion
                // code.
                val header = AvailablePromotionHeader(imageUrl, 2131231769, subtitle, title, null, false, null,
                        headerInput.tableId, isHeaderExpanded, "", "")
                val bonusDetailsEnabled = config.bonusDetailsEnabled
                // The label is requested only with bonus details off; the details only with them
                // on and the card expanded.
                val label = CommonUtils.runIf(MapperFunction(5, welcomeOfferMapper),
                        !bonusDetailsEnabled) as WelcomeOfferLabel?
                val details = CommonUtils.runIf(MapperInputFunction(welcomeOfferMapper, 8, welcomeOfferInput),
                        bonusDetailsEnabled && state.isExpanded("welcomeOfferPromotion")) as WelcomeOfferDetails?
                val footerInput = WelcomeOfferFooterInput("welcomeOfferPromotion", config, state)
                val footerMapper = welcomeOfferMapper.footerMapper
                val detailsLabel = footerMapper.localize("martech.hub.card.action_details")
                val isFooterExpanded = footerInput.state.isExpanded(footerInput.tableId)
                // Rotation is 180 while expanded and 0 otherwise, as on promotion cards.
                val arrowRotation = if (footerInput.state.isExpanded(footerInput.tableId)) 180.0f else 0.0f
                val chooseBonusLabel = footerMapper.localize("martech.hub.button_choose-bonus")
                // The footer passes the bonus-details flag on together with the details and
                // choose-bonus labels.
                val footer = WelcomeOfferFooter(footerInput.tableId, footerInput.config.bonusDetailsEnabled,
                        detailsLabel, isFooterExpanded, arrowRotation, chooseBonusLabel)
                WelcomeOfferPromotion(header, label, details, footer)
            }
        }
    }
}
