package app.match.odds

import betgroup.BetGroupHeaderUiState
import com.launchdarkly.sdk.android.T_2
import com.norrivia.analytics.model.Click
import com.norrivia.analytics.model.ClickName
import com.norrivia.analytics.model.SportsClick
import com.norrivia.analytics.model.Status
import favourites.SelectionItem
import matchmapper.toOfferMatchAnalyticsData
import statusmapper.toStatus

/**
 * Tracks the favourite toggle of [betGroup], then removes its bet groups from favourites
 * when it already is one, or adds them otherwise.
 */
suspend fun MatchOddsPresenter.favouriteMarketClickAction(betGroup: BetGroupHeaderUiState) {
    // Read once so both analytics events describe the state before the toggle: a current favourite
    // logs Remove and unfavourite.
    val isFavourite = betGroup.isFavorite
    val matchData = currentEvent.toOfferMatchAnalyticsData()
    val eventName = if (isFavourite) "Odds_Market_Favorite_Remove" else "Odds_Market_Favorite_Add"
    analyticsLogger.logEvent(analyticsLogger.buildParams(Pair("MarketName", betGroup.name), matchData), eventName)
    analyticsLogger.logProtoEvent(
        "click",
        Click(
            click_name = ClickName.FAVOURITE_MARKET_GROUP_CLICK,
            click_type = "sports_click",
            sports_click = SportsClick(
                match_id = matchData.matchId,
                match_name = matchData.matchName?.let { T_2.a3(it) },
                match_status = matchData.eventStatus?.toStatus() ?: Status.STATUS_UNSPECIFIED,
                bet_type = betGroup.betType,
                sport = matchData.sportName,
                element_text = if (isFavourite) "unfavourite" else "favourite",
            ),
        ),
    )
    // The group's own id goes first, then its linked ids, so linked groups are added or removed
    // together.
    val selectedMarkets = listOf(betGroup.id) + betGroup.linkedBetGroupIds
    if (betGroup.isFavorite) {
        removeBetGroupsFromFavoritesUseCase.invoke(*selectedMarkets.toTypedArray())
    } else {
        // Adding wraps each id in a SelectionItem, while removing passes the raw ids.
        addBetGroupsToFavoritesUseCase.invoke(*selectedMarkets.map(::SelectionItem).toTypedArray())
    }
}
