package statsanalytics

import android.os.Bundle
import app.analytics.events.AnalyticsManager
import com.norrivia.analytics.model.MultimediaContainerManipulation
import com.norrivia.analytics.model.MultimediaContentType
import com.norrivia.analytics.model.MultimediaManipulationType
import com.norrivia.stats.feature.tv.matchdetails.model.args.MatchDetailsTvType
import com.squareup.wire.Message

/**
 * The stats feature's analytics: bundles of named values ([createBundle]) sent to the app's
 * analytics manager ([firebaseAnalytics]), proto events ([logEvent]) and the match TV's multimedia
 * manipulations ([logMultimediaManipulation]).
 */
class StatsFeatureAnalyticsEventLogger(
    /** Where the events go. */
    val firebaseAnalytics: AnalyticsManager,
) {

    /** A bundle of [values] (strings, numbers and booleans; null values are left out). */
    fun createBundle(vararg values: Pair<String, Any?>): Bundle = Bundle().apply {
        values.forEach { (key, value) ->
            when (value) {
                null -> Unit
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Boolean -> putBoolean(key, value)
                is Double -> putDouble(key, value)
                else -> putString(key, value.toString())
            }
        }
    }

    /**
     * A player's (a tennis player's) details opened ([id]) on the page [selectedTabType], from the screen of
     * the analytics [source]; the match and tournament he was opened from when known.
     */
    fun logPlayerDetailsScreen(
        id: String?,
        sportId: String?,
        matchId: String?,
        tournamentId: String?,
        selectedTabType: com.norrivia.stats.feature.playerdetails.page.PlayerDetailsPageType?,
        source: String?,
    ) {
        val bundle = createBundle(
            "player_id" to id,
            "sport_id" to sportId,
            "match_id" to matchId,
            "competition_id" to tournamentId,
            "target_tab" to selectedTabType?.name?.lowercase(),
            "source" to source,
        )
        firebaseAnalytics.logEvent("Player_Details_Screen", bundle)
    }

    fun logEvent(eventName: String, message: Message<*, *>) {
        firebaseAnalytics.logEvent(eventName, message)
    }

    /** The user moved the match TV's player ([manipulationType]) while it played [contentType]. */
    fun logMultimediaManipulation(contentType: MatchDetailsTvType, manipulationType: MultimediaManipulationType) {
        logEvent(
            "multimedia_container_manipulation",
            MultimediaContainerManipulation(
                contentType = when (contentType) {
                    MatchDetailsTvType.STREAM -> MultimediaContentType.STREAM
                    MatchDetailsTvType.VISUALIZATION -> MultimediaContentType.VISUALISATION
                },
                manipulationType = manipulationType,
            ),
        )
    }
}
