package analytics

import app.offer.odds.MatchEvent
import com.norrivia.offer.analytics.model.EventStatusAnalyticsType

/**
 * The status of [event] as offer analytics models carry it (the rule of
 * extensions.AppExtensions.toEventStatusAnalyticsType): live while it is live, prematch before its
 * start time (or when it has none yet), finished once it started and is no longer live.
 */
fun toEventStatusAnalyticsType(event: MatchEvent): EventStatusAnalyticsType {
    val startTime = event.startTime
    return when {
        event.isLive -> EventStatusAnalyticsType.LIVE
        startTime == null || startTime > System.currentTimeMillis() -> EventStatusAnalyticsType.PREMATCH
        else -> EventStatusAnalyticsType.FINISHED
    }
}
