package extensions

import app.offer.odds.MatchEvent
import app.user.model.SuperBetUser

/** App-wide helpers over the offer and user models, for analytics and betting checks. */
object AppExtensions {

    /**
     * The status of [match] as analytics events carry it: "live" while it is live, "prematch"
     * before its start time (or when it has none yet), "postmatch" once it started and is no
     * longer live.
     */
    @JvmStatic
    fun toEventStatusAnalyticsType(match: MatchEvent): String {
        val startTime = match.startTime
        return when {
            match.isLive -> "live"
            startTime == null || startTime > System.currentTimeMillis() -> "prematch"
            else -> "postmatch"
        }
    }

    /**
     * What [user] can stake: the total of the balance, or its cash amount when no total was given;
     * 0 when nothing was loaded.
     */
    @JvmStatic
    fun availableBalance(user: SuperBetUser): Double =
        user.balance?.total ?: user.cashBalance ?: 0.0
}
