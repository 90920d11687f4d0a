package app.promotions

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

}
