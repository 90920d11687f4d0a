package matchdetails.analytics

import app.jalvedor.UserSessionProvider
import app.usersession.SessionState
import com.norrivia.sport.model.Sport

/**
 * The sport of a match context (app.match.pages.MatchContext.sport, the stats platform's sport id:
 * "1", or a prefixed "sr:sport:1") as the trackers of this package read it: its BetRadar sport id
 * (0 when it holds none) and its offer sport id (0 for a sport that the app does not know).
 */
internal val String.betRadarSportId: Int
    get() = substringAfterLast(':').toIntOrNull() ?: 0

internal val String.offerSportId: Int
    get() = Sport.fromId(betRadarSportId)?.offerSportId ?: 0

/** The signed-in player's session as the trackers read it; null before the app's session has its first state. */
internal fun UserSessionProvider.currentUser(): SessionState? =
    try {
        sessionState
    } catch (e: UninitializedPropertyAccessException) {
        null
    }
