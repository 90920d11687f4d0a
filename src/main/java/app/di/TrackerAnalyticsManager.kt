package app.di

import android.os.Bundle
import app.analytics.events.AnalyticsManager
import app.analytics2.AnalyticsTracker
import com.norrivia.sport.core.analytics.events.AnalyticsEvent
import com.squareup.wire.Message
import io.reactivex.rxjava3.core.Completable

/**
 * The app's [AnalyticsManager] over the screens' analytics tracker ([tracker]): named events go to
 * its loggers, proto events to the session analytics, typed events to its Firebase events, and raw
 * data to the back ends that take it (mParticle).
 */
class TrackerAnalyticsManager(private val tracker: AnalyticsTracker) : AnalyticsManager {

    override fun logEvent(eventName: String, params: Bundle?) = tracker.logEvent(eventName, params)

    override fun logProtoEvent(eventName: String, message: Message<*, *>?): Completable =
        tracker.sendMessageEvent(eventName, message)

    override fun trackEvent(event: AnalyticsEvent, vararg models: Any?) = tracker.trackEvent(event, *models)

    override fun sendData(data: Any) = tracker.track(data)
}
