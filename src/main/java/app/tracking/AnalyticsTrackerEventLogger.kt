package app.tracking

import android.os.Bundle
import app.callbacks.RequestHandle
import base.BaseAnalyticsManager
import com.squareup.wire.Message
import tracking.AnalyticsTracker

/**
 * The [EventLogger] over the app's analytics manager ([tracker], the manager that sends to
 * Firebase, AppsFlyer, mParticle, the stats provider, the session analytics and the flag service):
 * each call goes to the matching service, and [start] and [stop] follow and leave the manager's
 * streams when it is a [BaseAnalyticsManager]. This is the logger that the analytics tracker of
 * the screens (app.analytics2.AnalyticsTracker) hands its calls to.
 */
class AnalyticsTrackerEventLogger(private val tracker: AnalyticsTracker) : EventLogger {

    override fun track(data: Any) = tracker.sendMParticleEvent(data)

    override fun logBundleEvent(bundle: Bundle?, eventName: String) = tracker.sendAppsFlyerEvent(bundle, eventName)

    override fun trackWithName(data: Any, eventName: String) = tracker.sendIxvaVanEvent(data, eventName)

    override fun sendMessageEvent(eventName: String, message: Message<*, *>?): RequestHandle =
        tracker.sendClickhouseEvent(eventName, message)

    override fun onSocialBannerRemoved() = tracker.sendLaunchDarklyEvent()

    override fun logEvent(eventName: String, bundle: Bundle?) = tracker.logEvent(eventName, bundle)

    override fun start() {
        (tracker as? BaseAnalyticsManager)?.subscribeToStreams()
    }

    override fun stop() {
        (tracker as? BaseAnalyticsManager)?.dispose()
    }
}
