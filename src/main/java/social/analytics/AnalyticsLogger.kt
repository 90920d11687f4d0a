package social.analytics

import analytics.social.ClickEvent
import analytics.social.UserFollowClick
import app.analytics.events.AnalyticsManager
import app.analytics.events.BaseAnalyticsLogger
import com.norrivia.core.analytics.model.socialclick.UserFollowIntent

/**
 * The social screens' click logger: each click event goes to analytics as a "click" event with
 * its fields as the bundle.
 */
open class AnalyticsLogger(
    gson: com.google.gson.b_2,
    analyticsManager: AnalyticsManager,
) : BaseAnalyticsLogger(gson, analyticsManager) {

    /** Follow clicks whose intent is not recognized are not reported. */
    fun log(event: ClickEvent) {
        if (event is UserFollowClick && event.intent == UserFollowIntent.UNRECOGNIZED) return
        logAnalyticsEvent(buildBundle(event.toClick()), "click")
    }

    /** The same as [log], under the name the profile's menu uses. */
    fun track(event: ClickEvent) = log(event)

    /** The same as [log], under the name the chat's translate action uses. */
    fun logEvent(event: ClickEvent) = log(event)
}
