package matchdetailsui

import app.analytics.events.AnalyticsManager
import com.norrivia.stats.feature.match.page.MatchDetailsPageType
import eventdetails.EventDetails

/** Logs the pages of the match details opened from the match TV, to the app's analytics manager. */
class MatchDetailsAnalyticsLogger(private val analyticsManager: AnalyticsManager) {

    fun logPageOpened(details: EventDetails?, pageType: MatchDetailsPageType) {
        val bundle = android.os.Bundle().apply {
            putString("match_id", details?.statsInfo?.matchId)
            putString("sport_id", details?.statsInfo?.sportId)
            putString("tab", pageType.name.lowercase())
        }
        analyticsManager.logEvent("Match_Details_Tab", bundle)
    }
}
