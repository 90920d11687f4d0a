package app.analytics.stats

/**
 * The stats screens' time-on-screen analytics: a screen tells it when it is paused
 * ([onScreenPaused]) so that the time shown is counted up to then.
 */
class TempStatsAnalytics {

    /** When the current screen was shown, in device millis; 0 while none is. */
    private var shownAt: Long = 0L

    /** The millis that the screens were shown, summed over the pauses. */
    var shownMillis: Long = 0L
        private set

    fun onScreenShown() {
        shownAt = System.currentTimeMillis()
    }

    fun onScreenPaused() {
        if (shownAt != 0L) {
            shownMillis += System.currentTimeMillis() - shownAt
            shownAt = 0L
        }
    }
}
