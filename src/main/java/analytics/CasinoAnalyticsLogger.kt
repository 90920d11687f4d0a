/*
 * Sends the games lobby's jackpot and game analytics events through AnalyticsManager. Each jackpot
 * event carries the jackpot's id, name and location, plus the source and game id when given. A
 * game selection sends only the game's id and name.
 */
package analytics

import android.os.Bundle
import app.analytics.events.AnalyticsManager
import ixvivel.JackpotAnalyticsData

/** The games lobby's analytics events: jackpot widget clicks, game launches and selections. */
class CasinoAnalyticsLogger(private val analyticsManager: AnalyticsManager) {

    fun logPrizesClick(data: JackpotAnalyticsData) = logJackpotEvent("Jackpot_Prizes_Click", data)

    fun logPrizesDetailsClick(data: JackpotAnalyticsData) = logJackpotEvent("Jackpot_Prizes_Details_Click", data)

    fun logRulesClick(data: JackpotAnalyticsData) = logJackpotEvent("Jackpot_Rules_Click", data)

    fun logGamesClick(data: JackpotAnalyticsData) = logJackpotEvent("Jackpot_Games_Click", data)

    fun logGameClick(data: JackpotAnalyticsData, source: String, gameId: String?) =
        logJackpotEvent("Jackpot_Game_Click", data, source, gameId)

    fun logGameCardClick(data: JackpotAnalyticsData, source: String, gameId: String?) =
        logJackpotEvent("Jackpot_Game_Card_Click", data, source, gameId)

    fun logGameSelected(gameId: String?, gameName: String?) {
        // Unlike the jackpot events, a null id or name is still put, as a null value.
        analyticsManager.logEvent("Jackpot_Game_Select", Bundle().apply {
            putString("game_id", gameId)
            putString("game_name", gameName)
        })
    }

    /**
     * The caller picks the event name; null data sends the event with no parameter bundle.
     */
    fun logSwipe(data: JackpotAnalyticsData?, eventName: String) {
        analyticsManager.logEvent(eventName, data?.let(::bundleOf))
    }

    /**
     * A null source or gameId is left out of the parameters rather than put as null.
     */
    private fun logJackpotEvent(eventName: String, data: JackpotAnalyticsData, source: String? = null, gameId: String? = null) {
        val params = bundleOf(data)
        source?.let { params.putString("source", it) }
        gameId?.let { params.putString("game_id", it) }
        analyticsManager.logEvent(eventName, params)
    }

    private fun bundleOf(data: JackpotAnalyticsData): Bundle = Bundle().apply {
        putString("jackpot_id", data.jackpotId)
        putString("jackpot_name", data.jackpotName)
        putString("location", data.location)
    }
}
