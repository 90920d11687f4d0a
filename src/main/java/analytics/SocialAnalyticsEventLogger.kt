package analytics

import analytics.social.ClickEvent

/** Logs the social screens' click events to analytics (social.analytics.AnalyticsLogger). */
class SocialAnalyticsEventLogger(
    private val logger: social.analytics.AnalyticsLogger,
) {
    fun logEvent(event: ClickEvent) = logger.log(event)

    /** The same as [logEvent], under the name the analysis details' copy action uses. */
    fun track(event: ClickEvent) = logEvent(event)
}
