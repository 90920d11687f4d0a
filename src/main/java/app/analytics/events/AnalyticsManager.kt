package app.analytics.events

import android.os.Bundle
import com.norrivia.sport.core.analytics.events.AnalyticsEvent
import com.squareup.wire.Message
import io.reactivex.rxjava3.core.Completable

/**
 * Sends the app's analytics events to the analytics back ends (Firebase, AppsFlyer, the app's own
 * proto events). Events are named ("Promo_Hub") with a bundle of parameters, typed
 * ([AnalyticsEvent] with its models) or proto messages.
 */
interface AnalyticsManager {

    /** Logs [eventName] with [params] (null: no parameters). */
    fun logEvent(eventName: String, params: Bundle?)

    /** The same as [logEvent], for callers that hold the parameters first. */
    fun logAnalyticsEvent(params: Bundle?, eventName: String) = logEvent(eventName, params)

    /** Sends a proto event; the completable ends when it was handed to the back end. */
    fun logProtoEvent(eventName: String, message: Message<*, *>?): Completable

    /** Sends a proto event and does not wait for it; a failed send is dropped. */
    fun logEvent(eventName: String, message: Message<*, *>) {
        logProtoEvent(eventName, message).onErrorComplete().subscribe()
    }

    /** Logs a typed event with the models that describe it (match, competition, screen...). */
    fun trackEvent(event: AnalyticsEvent, vararg models: Any?)

    /** Hands raw data (user attributes, install data) to the back ends that take it. */
    fun sendData(data: Any)
}
