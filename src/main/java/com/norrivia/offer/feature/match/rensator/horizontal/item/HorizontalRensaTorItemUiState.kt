package com.norrivia.offer.feature.match.rensator.horizontal.item

import betslipitems.JalvedorItemData
import matchargs.MatchDetailsArgsData

/**
 * A card of a horizontal RensaTor (popular super bet) row: its id, its footer ([footerModel], the
 * "add to jalvedor" button), the picks that the footer puts on the jalvedor (≈betslip;
 * [jalvedorFooterEventModel]), whether those picks are live ones ([isLiveJalvedor]) and the event
 * that a tap on the card opens ([analyticsEventInfo]).
 */
data class HorizontalRensaTorItemUiState(
    val id: String,
    val footerModel: FooterModel,
    val jalvedorFooterEventModel: List<JalvedorItemData>,
    val isLiveJalvedor: Boolean,
    val analyticsEventInfo: MatchDetailsArgsData?,
) {

    /**
     * The footer of the card: whether the user is logged in, and what adding the card's picks
     * reports to analytics (a com.norrivia.offer.analytics.model.RensaTorAddToJalvedorAnalyticsModel).
     */
    data class FooterModel(
        val isLoggedIn: Boolean,
        val addToJalvedorAnalyticsModel: Any?,
    )
}
