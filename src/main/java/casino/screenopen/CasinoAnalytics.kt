package casino.screenopen

import android.os.Bundle
import app.analytics.events.AnalyticsManager
import java.util.Locale

/**
 * The casino screens' analytics: named events with their parameter bundles (game plays, demos,
 * deposits from the game browser), the last launched game, and the games lobby's search and open
 * events.
 */
class CasinoAnalytics(private val analyticsManager: AnalyticsManager) {

    /**
     * Builds an event's parameters from key/value pairs. Null values are left out; booleans are
     * written as "TRUE"/"FALSE", numbers keep their type and anything else is written as text.
     */
    fun createBundle(vararg params: Pair<String, Any?>): Bundle {
        val bundle = Bundle()
        for ((key, value) in params) {
            when (value) {
                null -> Unit
                is Boolean -> bundle.putString(key, value.toString().uppercase(Locale.ROOT))
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                else -> bundle.putString(key, value.toString())
            }
        }
        return bundle
    }

    /** Logs [event] with [params] (null: no parameters) to the analytics back ends. */
    fun logEvent(params: Bundle?, event: String) {
        analyticsManager.logEvent(event, params)
    }

    /**
     * Hands [event] with its [params] to the back ends that take raw data (the event name goes in
     * as "event_name"), next to the named event that [logEvent] logs.
     */
    fun sendEvent(params: Bundle?, event: String) {
        val data = if (params != null) Bundle(params) else Bundle()
        data.putString(EVENT_NAME, event)
        analyticsManager.sendData(data)
    }

    /**
     * Records the game that was just launched (its category, name and whether it runs as a demo)
     * as user data, so later events carry the last played game.
     */
    fun onGameLaunched(category: String?, gameName: String?, isDemo: Boolean) {
        analyticsManager.sendData(
            createBundle(
                "LastGameCategory" to category,
                "LastGameName" to gameName,
                "LastGameMode" to if (isDemo) "Demo" else "Real",
            )
        )
    }

    /** The games lobby's search opened ([query] null: no text typed yet). */
    fun logSearch(query: String?, event: String) {
        logEvent(createBundle("SearchQuery" to query), event)
    }

    fun logGameOpen(gameId: String?, source: String, title: String?) {
        logEvent(createBundle("GameId" to gameId, "Source" to source, "GameName" to title), "Game_Open")
    }

    fun logProviderOpen(providerId: String?, source: String, title: String?) {
        logEvent(createBundle("ProviderId" to providerId, "Source" to source, "ProviderName" to title), "Provider_Open")
    }

    fun logCategoryOpen(categoryId: String?, title: String?) {
        logEvent(createBundle("CategoryId" to categoryId, "CategoryName" to title), "Category_Open")
    }

    private companion object {
        const val EVENT_NAME = "event_name"
    }
}
