/*
 * Names the jackpot screens' analytics events and builds their parameters, then hands both to
 * CasinoAnalytics, whose bundle rules apply to every event here. The older methods take loose
 * values. The jackpot hub's methods take a JackpotAnalyticsData and share its id, name and
 * location through jackpotParams.
 */
package casinoanalytics

import android.os.Bundle
import casino.screenopen.CasinoAnalytics
import ixvivel.JackpotAnalyticsData

/** The analytics events of the jackpot screens, logged through the casino's [analytics]. */
class CasinoAnalyticsEventLogger(private val analytics: CasinoAnalytics) {

    /**
     * A null value is left out of the bundle and a boolean becomes TRUE or FALSE, so an event
     * logged with a null game name simply lacks that key.
     */
    fun createParams(vararg params: Pair<String, Any?>): Bundle = analytics.createBundle(*params)

    fun logEvent(params: Bundle?, event: String) = analytics.logEvent(params, event)

    fun logOnIxviVelPrizesClick(button: String?) = logEvent(createParams("button" to button), "Jackpot_Prizes_Click")

    fun logOnIxviVelPrizeClick(itemId: String?) = logEvent(createParams("item_id" to itemId), "Jackpot_Prize_Click")

    fun logOnPrizeDetailsClick(button: String?) = logEvent(createParams("button" to button), "Jackpot_Prize_Details_Click")

    fun logOnIxviVelGamesClick(button: String?) = logEvent(createParams("button" to button), "Jackpot_Games_Click")

    fun logOnIxviVelGameClick(gameName: String?, location: String, gameId: String?) =
        logEvent(createParams("game_name" to gameName, "location" to location, "game_id" to gameId), "Jackpot_Game_Click")

    fun logOnFeaturedGamesClick(gameName: String?, location: String, gameId: String?) =
        logEvent(createParams("game_name" to gameName, "location" to location, "game_id" to gameId), "Jackpot_Featured_Game_Click")

    fun logOnFeaturedGamesClose(gameName: String?, gameId: String?) =
        logEvent(createParams("game_name" to gameName, "game_id" to gameId), "Jackpot_Featured_Game_Close")

    // The jackpot hub's cards: which jackpot, where it was shown.
    private fun jackpotParams(data: JackpotAnalyticsData, vararg more: Pair<String, Any?>): Bundle =
        createParams("jackpot_id" to data.jackpotId, "jackpot_name" to data.jackpotName, "location" to data.location, *more)

    fun logJackpotCardClick(data: JackpotAnalyticsData) = logEvent(jackpotParams(data), "Jackpot_Card_Click")

    fun logJackpotPrizesClick(data: JackpotAnalyticsData) = logEvent(jackpotParams(data), "Jackpot_Prizes_Click")

    fun logJackpotInfoClick(data: JackpotAnalyticsData) = logEvent(jackpotParams(data), "Jackpot_Info_Click")

    fun logJackpotGamesClick(data: JackpotAnalyticsData) = logEvent(jackpotParams(data), "Jackpot_Games_Click")

    /**
     * The putString after jackpotParams overwrites the card's location with the given one. A card
     * recorded at jackpots_hub but clicked with location X is logged with location X.
     */
    fun logJackpotGameClick(data: JackpotAnalyticsData, location: String, gameName: String?) =
        logEvent(jackpotParams(data, "game_name" to gameName).apply { putString("location", location) }, "Jackpot_Game_Click")

    fun logJackpotWinnerGameClick(data: JackpotAnalyticsData, location: String, gameName: String?) =
        logEvent(jackpotParams(data, "game_name" to gameName).apply { putString("location", location) }, "Jackpot_Winner_Game_Click")

    /**
     * Unlike the hub's other events, a game selection carries no jackpot data, only the game's id
     * and name.
     */
    fun logJackpotGameSelect(gameId: String?, gameName: String?) =
        logEvent(createParams("game_id" to gameId, "game_name" to gameName), "Jackpot_Game_Select")
}
