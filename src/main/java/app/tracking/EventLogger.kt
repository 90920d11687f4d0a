package app.tracking

import android.os.Bundle
import app.callbacks.RequestHandle
import com.squareup.wire.Message

/**
 * Sends the app's analytics events, one call per analytics service, and follows the streams the
 * services need (settings, user, attribution) between [start] and [stop].
 */
interface EventLogger {

    /** An mParticle event (an MPEvent, a commerce or screen event). */
    fun track(data: Any)

    /** An AppsFlyer in-app event; the bundle's values become its parameters. */
    fun logBundleEvent(bundle: Bundle?, eventName: String)

    /** An event of the stats provider's own analytics named [eventName], with [data] as the payload. */
    fun trackWithName(data: Any, eventName: String)

    /** A protobuf event for the session analytics; the handle completes once it is stored. */
    fun sendMessageEvent(eventName: String, message: Message<*, *>?): RequestHandle

    /** Reports once per start that the social share banner was removed (to the flag service). */
    fun onSocialBannerRemoved()

    /** A Firebase event. */
    fun logEvent(eventName: String, bundle: Bundle?)

    /** Starts following the streams the services need. */
    fun start()

    /** Stops following them. */
    fun stop()
}
