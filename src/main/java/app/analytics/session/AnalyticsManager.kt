package app.analytics.session

import com.squareup.wire.Message
import io.reactivex.rxjava3.core.Completable

/** The session code's name for the Clickhouse event recorder. */
typealias AnalyticsManager = AnalyticsEventRecorder

/** Stores the session event [name] with [message]; the same as [AnalyticsEventRecorder.recordEvent]. */
fun AnalyticsEventRecorder.trackEvent(name: String, message: Message<*, *>?): Completable =
    recordEvent(name, message)
