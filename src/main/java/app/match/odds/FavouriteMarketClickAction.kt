/*
 * Handles a tap on a bet group's favourite toggle. It logs the change twice, once as a named event
 * and once as a click proto, then updates favourites for the group and each linked group.
 */
package app.match.odds

import betgroup.BetGroupHeaderUiState
import com.launchdarkly.sdk.android.T_2
import com.norrivia.analytics.model.Click
import com.norrivia.analytics.model.ClickName
import com.norrivia.analytics.model.SportsClick
import com.norrivia.analytics.model.Status
import model.SelectionItem
import matchmapper.toOfferMatchAnalyticsData
import statusmapper.toStatus

/**
 * Tracks the favourite toggle of [betGroup], then removes its bet groups from favourites
 * when it already is one, or adds them otherwise.
 */
suspend fun MatchOddsPresenter.favouriteMarketClickAction(betGroup: BetGroupHeaderUiState) {
    val isFavourite = betGroup.isFavorite
    val matchData = currentEvent.toOfferMatchAnalyticsData()
    // The current isFavorite value is what the tap undoes, so true logs a removal and false logs
    // an addition.
    val eventName = if (isFavourite) "Odds_Market_Favorite_Remove" else "Odds_Market_Favorite_Add"
    analyticsLogger.logEvent(analyticsLogger.buildParams(Pair("MarketName", betGroup.name), matchData), eventName)
    analyticsLogger.logProtoEvent(
        "click",
        Click(
            clickName = ClickName.FAVOURITE_MARKET_GROUP_CLICK,
            clickType = "sports_click",
            sportsClick = SportsClick(
                matchId = matchData.matchId,
                matchName = matchData.matchName?.let { T_2.a3(it) },
                matchStatus = matchData.eventStatus?.toStatus() ?: Status.STATUS_UNSPECIFIED,
                betType = betGroup.betType,
                sport = matchData.sportName,
                elementText = if (isFavourite) "unfavourite" else "favourite",
            ),
        ),
    )
    // The group's own ID comes first, then its linked IDs, so linked groups change together with
    // it; for example, ID A with links B and C sends A, B, C.
    val selectedMarkets = listOf(betGroup.id) + betGroup.linkedBetGroupIds
    if (betGroup.isFavorite) {
        removeBetGroupsFromFavoritesUseCase.invoke(*selectedMarkets.toTypedArray())
    } else {
        // Adding takes a SelectionItem built from each ID, while removal takes the plain IDs.
        addBetGroupsToFavoritesUseCase.invoke(*selectedMarkets.map(::SelectionItem).toTypedArray())
    }
}
