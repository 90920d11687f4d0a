package app.promotions.model

import app.headerfilter.HeaderFilterViewModel

/**
 * The promo hub screen. Only the sections of the selected filter are set: FOR_YOU fills the
 * welcome offer and [promotions], NON_STOP the [staticPromotions].
 */
data class AvailablePromotionsViewModel(
    val headerFilters: HeaderFilterViewModel?,
    val welcomeOffer: WelcomeOfferPromotion?,
    val promotions: List<AvailablePromotion>,
    val staticPromotions: StaticPromotions?,
)
