package app.competition

import android.os.SystemClock
import app.analytics.events.AnalyticsManager
import com.norrivia.sport.core.analytics.events.AnalyticsEvent

abstract class AnalyticsTracker(val analyticsManager: AnalyticsManager) {

    var sessionOpen = false

    private var sessionStartMs = 0L

    fun trackName(name: String) = Unit

    fun trackEvent(event: AnalyticsEvent, vararg model: Any) {
        analyticsManager.trackEvent(event, *model)
    }

    fun trackClose() {
        // Integer division truncates, so 1999 ms counts as 1 second and lands in "0_1".
        val elapsedSeconds = (SystemClock.elapsedRealtime() - sessionStartMs) / 1000
        // Buckets are inclusive, for example 45 seconds gives "31_60" and anything above 90 gives
        // "91_P".
        val timeGroup = when (elapsedSeconds) {
            in 0L..1L -> "0_1"
            in 2L..30L -> "2_30"
            in 31L..60L -> "31_60"
            in 61L..90L -> "61_90"
            else -> "91_P"
        }

        trackName("Close_$timeGroup")

        sessionOpen = false
    }

    /** A page's screen is shown: its session opens. */
    fun onScreenShow(@Suppress("UNUSED_PARAMETER") request: Any?) {
        sessionStartMs = SystemClock.elapsedRealtime()
        sessionOpen = true
    }

    /** A page's data has loaded ([data]). */
    fun onLoadDataFinished(@Suppress("UNUSED_PARAMETER") request: Any?, @Suppress("UNUSED_PARAMETER") data: Any?) {
        trackName("Load_Finished")
    }

    /** A page goes away: its session closes (with its time group), if it was open. */
    fun onShutDown() {
        if (sessionOpen) trackClose()
    }

    fun logEvent(event: AnalyticsEvent, vararg model: Any) = trackEvent(event, *model)

    /** A click on the page's item [name]. */
    fun trackClick(name: String) = trackName("Click_$name")
}
