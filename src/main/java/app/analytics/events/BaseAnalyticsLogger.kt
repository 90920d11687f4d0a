/*
 * Turns analytics data into bundles and queues logging calls onto one event scheduler. Callers
 * build a Bundle with buildBundle or createBundle and pass it to logEvent or logAnalyticsEvent,
 * which wrap a LogEventTask in schedule. logProtoEvent runs the manager's proto completable on the
 * same scheduler. Each subscription's observer is added to the shared disposables bag, while
 * sendData goes straight to analyticsManager.
 */
package app.analytics.events

import android.os.Bundle
import bundles.BundleFactory
import com.squareup.wire.Message
import com.norrivia.core.analytics.BaseAnalyticsModel
import completablesources.ActionCompletable
import actions.CompletionAction
import core.rx.DisposableBag
import disposableutils.DisposableUtils
import errorhandlers.ErrorHandler
import logging.Loggers
import rx.observers.CallbackObserver
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat
import scheduling.EventScheduler
import java.util.Locale

abstract class BaseAnalyticsLogger(
    val gson: com.google.gson.b_2,
    val analyticsManager: AnalyticsManager
) {

    /** A logger over [gson] itself (wrapped in the app's serializer). */
    constructor(gson: com.google.gson.Gson, analyticsManager: AnalyticsManager) :
        this(com.google.gson.b_2(gson), analyticsManager)

    val disposables = DisposableBag()
    val eventQueue = EventScheduler()

    /**
     * Flattens analytics models and key/value pairs into bundle entries, dropping null values
     * and writing booleans, enums and dates as strings.
     */
    fun buildBundle(vararg data: Any?): Bundle {
        val pairs = ArrayList<Pair<String, Any?>>()
        for (item in data) {
            // Models go through gson.l and then gson.g with EventParamsType, and every entry of
            // the resulting map becomes a pair. Items that are neither a model nor a Pair are
            // ignored.
            if (item is BaseAnalyticsModel) {
                val json = gson.l(item)
                @Suppress("UNCHECKED_CAST")
                val map = gson.g(EventParamsType().type, json) as Map<String, Any?>
                pairs.addAll(map.map { Pair(it.key, it.value) })
            } else if (item is Pair<*, *>) {
                // A null key becomes the string "null" through toString.
                pairs.add(Pair(item.first.toString(), item.second))
            }
        }
        // Example: ("flag" to true, "id" to null) gives one entry, flag = "TRUE". A DateTime is
        // moved to UTC and printed in ISO form, and an enum is written by its toString.
        val bundlePairs = pairs
            .filter { it.second != null }
            .map { pair ->
                when (val value = pair.second) {
                    is Boolean -> Pair(pair.first, value.toString().uppercase(Locale.ROOT))
                    is Enum<*> -> Pair(pair.first, value.toString())
                    is DateTime -> Pair(pair.first, ISODateTimeFormat.dateTime().print(value.withZone(DateTimeZone.UTC)))
                    else -> pair
                }
            }
        return BundleFactory.create(*bundlePairs.toTypedArray())
    }

    /** The bundle of [pairs], as [buildBundle] makes it (the promo hub's tracker names it so). */
    fun createBundle(vararg pairs: Pair<String, Any?>): Bundle = buildBundle(*pairs)

    fun schedule(action: () -> Unit) {
        // The action is not run on the caller's thread here; the completable is set to run on
        // eventQueue.scheduler once subscribed.
        val completion = ActionCompletable(3, ActionRunnable { action() }).runOn(eventQueue.scheduler)
        val observer = CallbackObserver(ErrorHandler(Loggers.tree, 26), 0, CompletionAction(3))
        completion.subscribe(observer)
        // Keeping the observer in disposables ties the subscription to this logger's bag.
        DisposableUtils.add(disposables, observer)
    }

    fun logAnalyticsEvent(bundle: Bundle?, eventName: String) {
        // Mode 0 makes the task call analyticsManager.logAnalyticsEvent with the bundle first.
        schedule(LogEventTask(this, eventName, bundle, 0))
    }

    fun logProtoEvent(eventName: String, message: Message<*, *>?) {
        // Proto events skip LogEventTask but use the same scheduler and disposables bag as
        // schedule.
        val completion = analyticsManager.logProtoEvent(eventName, message).runOn(eventQueue.scheduler)
        val observer = CallbackObserver(ErrorHandler(Loggers.tree, 27), 0, CompletionAction(2))
        completion.subscribe(observer)
        DisposableUtils.add(disposables, observer)
    }

    fun logEvent(bundle: Bundle?, eventName: String) {
        // Mode 1 routes to analyticsManager.logEvent, whose arguments put the name before the
        // bundle.
        schedule(LogEventTask(this, eventName, bundle, 1))
    }

    /**
     * Calls the manager directly on the calling thread, without going through schedule.
     */
    fun sendData(data: Any) {
        analyticsManager.sendData(data)
    }
}
