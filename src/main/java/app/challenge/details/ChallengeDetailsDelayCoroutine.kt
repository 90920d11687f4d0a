package app.challenge.details

import dispatch.Delays
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import com.norrivia.social.feature.app.analytics.model.SocialScreenOpenAnalyticsModel

// Holds each screen-open event back for half a second before it is reported.
suspend fun ChallengeDetailsDelayCoroutine(screenData: SocialScreenOpenAnalyticsModel) {
    // Suspends for 500 ms on each event, so the collector gets every event that much later.
    Delays.delay(500L.toDuration(DurationUnit.MILLISECONDS))
}
