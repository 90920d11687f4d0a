package screenvisit

/**
 * Logs that the user visited a screen, by the screen's analytics name ("onboarding",
 * "tickets_active"...).
 */
interface ScreenVisitAnalyticsLogger {
    fun logScreen(screenName: String)
}
