package app.promotions

import app.mapper.BaseUiMapper
import app.promotions.model.WelcomeOfferInput
import app.promotions.model.WelcomeOfferLabel
import localization.LocalizationManager

/**
 * The description row of the welcome offer card, shown while bonus details are off: the line that
 * says how to choose the welcome bonus.
 */
class WelcomeOfferLabelMapper(localizationManager: LocalizationManager) :
    BaseUiMapper<WelcomeOfferLabel, WelcomeOfferInput>(localizationManager) {

    override fun transform(input: WelcomeOfferInput): WelcomeOfferLabel =
        WelcomeOfferLabel(localize("martech.hub.card.description.welcome_bonus"))
}
