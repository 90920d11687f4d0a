package app.promotions

import app.mapper.BaseUiMapper
import app.promotions.model.AvailablePromotionHeader
import app.promotions.model.WelcomeOfferHeaderInput
import localization.LocalizationManager

/**
 * The header of the promo hub's welcome offer card: the welcome bonus title, the "choose your
 * bonus" line and the welcome offer's icon; it has no description or more-link, and no user id or
 * promotion code (as AvailablePromotionsBuilder builds it).
 */
class WelcomeOfferHeaderMapper(localizationManager: LocalizationManager) :
    BaseUiMapper<AvailablePromotionHeader, WelcomeOfferHeaderInput>(localizationManager) {

    override fun transform(input: WelcomeOfferHeaderInput): AvailablePromotionHeader =
        AvailablePromotionHeader(
            imageUrl = null,
            iconRes = WELCOME_OFFER_ICON,
            rewardLabel = localize("martech.hub.card.choose_your_bonus"),
            title = localize("martech.hub.card.title.welcome_bonus"),
            description = null,
            hasMore = false,
            moreLabel = null,
            tableId = input.tableId,
            isExpanded = input.state.isExpanded(input.tableId),
            userId = "",
            promotionCode = "",
        )

    private companion object {
        /** The welcome offer's icon (drawable). */
        const val WELCOME_OFFER_ICON = 2131231769
    }
}
