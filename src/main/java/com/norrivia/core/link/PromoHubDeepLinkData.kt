package com.norrivia.core.link

import kotlinx.parcelize.Parcelize

/** A link to the promotions and bonuses hub, opened on [pageType]. */
@Parcelize
data class PromoHubDeepLinkData(
    val pageType: PromotionsAndBonusesPageType? = null,
) : DeepLinkData() {

    enum class PromotionsAndBonusesPageType {
        AVAILABLE_PROMOTION,
        ACTIVE_PROMOTION,
        BONUSES,
        HISTORY,
    }
}
