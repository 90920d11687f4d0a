package app.promotions

import app.mapper.BaseUiMapper
import app.promotions.model.WelcomeOfferFooter
import app.promotions.model.WelcomeOfferFooterInput
import localization.LocalizationManager

/**
 * The footer of the welcome offer card: the details toggle, its arrow turned 180 while the card is
 * expanded, and the choose-bonus button (as AvailablePromotionsBuilder builds it).
 */
class WelcomeOfferFooterMapper(localizationManager: LocalizationManager) :
    BaseUiMapper<WelcomeOfferFooter, WelcomeOfferFooterInput>(localizationManager) {

    override fun transform(input: WelcomeOfferFooterInput): WelcomeOfferFooter {
        val isExpanded = input.state.isExpanded(input.tableId)
        return WelcomeOfferFooter(
            tableId = input.tableId,
            bonusDetailsEnabled = input.config.bonusDetailsEnabled,
            detailsLabel = localize("martech.hub.card.action_details"),
            isExpanded = isExpanded,
            arrowRotation = if (isExpanded) 180.0f else 0.0f,
            chooseBonusLabel = localize("martech.hub.button_choose-bonus"),
        )
    }
}
