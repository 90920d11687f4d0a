package social.analytics

import analytics.social.ClickEvent
import android.os.Bundle
import analytics.social.UserFollowClick
import app.analytics.events.AnalyticsManager
import app.analytics.events.BaseAnalyticsLogger
import com.norrivia.core.analytics.model.socialclick.UserFollowIntent
import com.norrivia.social.feature.app.analytics.model.SocialAnalyticsMatch

/**
 * The social screens' click logger: each click event goes to analytics as a "click" event with
 * its fields as the bundle; the match details' trackers log a match's chat opening through it.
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

    /** A match's chat was opened (the match details' Comments page): "Match_Chat_Open" with the match ([buildParams]). */
    fun trackMatch(match: SocialAnalyticsMatch) {
        logEvent(buildParams(match), "Match_Chat_Open")
    }

    /** The bundle of [match]: its offer id, name, status, offer sport and the screen it was opened from. */
    fun buildParams(match: SocialAnalyticsMatch): Bundle = createBundle(
        "match_id" to match.matchId,
        "match_name" to match.matchName,
        "match_status" to match.matchStatus,
        "offer_sport_id" to match.offerSportId,
        "source" to match.source,
    )
}
