package app.promotions

import app.promotions.model.WelcomeOfferInput
import app.promotions.model.WelcomeOfferHeaderInput
import app.promotions.model.WelcomeOfferFooterInput
import extensions.invokeIf
import localization.LocalizationManager
import app.mapper.BaseUiMapper
import app.promotions.model.AvailablePromotionsInput
import app.promotions.model.WelcomeOfferPromotion

/**
 * Maps AvailablePromotionsInput to the WelcomeOfferPromotion. Header, label, details and footer
 * each come from their own mapper.
 */
class WelcomeOfferMapper(
    localizationManager: LocalizationManager,
    private val welcomeOfferHeaderMapper: WelcomeOfferHeaderMapper,
    private val welcomeOfferLabelMapper: WelcomeOfferLabelMapper,
    private val welcomeOfferDetailsMapper: BonusDetailsMapper,
    private val welcomeOfferFooterMapper: WelcomeOfferFooterMapper,
) : BaseUiMapper<WelcomeOfferPromotion, AvailablePromotionsInput>(localizationManager) {

    /**
     * Header and footer always; the label only with bonus details off, the details only with them
     * on and the card expanded. All parts share the id "welcomeOfferPromotion", so they expand and
     * collapse together (as AvailablePromotionsBuilder builds the card).
     */
    override fun transform(input: AvailablePromotionsInput): WelcomeOfferPromotion {
        val config = input.config
        val state = input.state
        val offerInput = WelcomeOfferInput(input.welcomeBonuses, config, state)
        return WelcomeOfferPromotion(
            header = welcomeOfferHeaderMapper.transform(WelcomeOfferHeaderInput(TABLE_ID, config, state)),
            label = invokeIf({ welcomeOfferLabelMapper.transform(offerInput) }, !config.bonusDetailsEnabled),
            details = invokeIf(
                { welcomeOfferDetailsMapper.transform(offerInput) },
                config.bonusDetailsEnabled && state.isExpanded(TABLE_ID),
            ),
            footer = welcomeOfferFooterMapper.transform(WelcomeOfferFooterInput(TABLE_ID, config, state)),
        )
    }

    private companion object {
        const val TABLE_ID = "welcomeOfferPromotion"
    }
}
