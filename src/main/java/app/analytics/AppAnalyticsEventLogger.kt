package app.analytics

import android.os.Bundle
import app.analytics.events.AnalyticsManager
import app.analytics.events.BaseAnalyticsLogger
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.sport.navigator.AppScreenType
import com.squareup.wire.Message

/**
 * The app's analytics event logger: Firebase events with bundle parameters, protobuf events for
 * the analytics back end, and custom messages for mParticle, all sent off the caller's thread.
 */
class AppAnalyticsEventLogger(
    gson: com.google.gson.b_2,
    analyticsManager: AnalyticsManager,
) : BaseAnalyticsLogger(gson, analyticsManager) {

    /** The bundle of [pairs], nulls dropped (see [buildBundle]). */
    fun toBundle(vararg pairs: Pair<String, Any?>): Bundle = buildBundle(*pairs)

    /** The event parameters of [data] (analytics models and key/value pairs), as [buildBundle] makes them. */
    fun toEventParams(vararg data: Any?): Bundle = buildBundle(*data)

    /** The event parameters of [data]; the same as [toEventParams]. */
    fun createParams(vararg data: Any?): Bundle = buildBundle(*data)

    /** Logs the Firebase event [eventName] with [bundle]. */
    fun logFirebaseEvent(bundle: Bundle?, eventName: String) {
        logAnalyticsEvent(bundle, eventName)
    }

    /** Sends the protobuf event [message] under [eventName]. */
    fun logAnalyticsEvent(eventName: String, message: Message<*, *>?) {
        logProtoEvent(eventName, message)
    }

    /**
     * The analytics name of the app screen [key] (with its [args]) for the screen-visit log: the
     * key's name in lower case ("home_pager", "news_article_details"...); null for a key of
     * another feature, whose navigator names its own screens.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getScreenName(key: NavigationKey, args: Any?): String? =
        (key as? AppScreenType)?.name?.lowercase()
}
