package offer.analytics

import android.os.Bundle
import app.analytics.events.BaseAnalyticsLogger
import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.squareup.wire.Message
import java.util.Locale

/**
 * The logging calls of the offer's trackers, in the form that they make them, on the app's
 * [BaseAnalyticsLogger]: a Firebase bundle from key/value pairs and models, a Firebase event and
 * a proto event of a category.
 */

/** A Firebase bundle of [data] (pairs and analytics models; null values are left out). */
fun BaseAnalyticsLogger.createBundle(vararg data: Any?): Bundle = buildBundle(*data)

/** Logs the Firebase event [eventName] with [bundle]. */
fun BaseAnalyticsLogger.logFirebaseEvent(bundle: Bundle?, eventName: String) {
    logAnalyticsEvent(bundle, eventName)
}

/** The key/value parameters of a Firebase event, in the order given (see [logFirebaseEvent]). */
fun BaseAnalyticsLogger.buildParams(vararg params: Pair<String, Any?>): List<Pair<String, Any?>> = params.toList()

/** Logs the Firebase event [eventName] with [params] (key/value pairs; null values are left out). */
fun BaseAnalyticsLogger.logFirebaseEvent(params: List<Pair<String, Any?>>, eventName: String) {
    logAnalyticsEvent(buildBundle(*params.toTypedArray()), eventName)
}

/** Logs [data] as a proto event of [category] ("click", "impression", ...). */
fun BaseAnalyticsLogger.logProtoEvent(category: String, data: Message<*, *>?) {
    logProtoEvent(eventName = category, message = data)
}

/**
 * The screen that a pick was added from, as the analytics events name it ("Location"): the
 * source's name in lower case, e.g. "sports_calendar_popular_events".
 */
fun JalvedorScreenSource.getAnalyticSourceName(): String = name.lowercase(Locale.ROOT)
