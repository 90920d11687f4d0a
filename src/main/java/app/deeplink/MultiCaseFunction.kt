/*
 * Implements an Rx Function, BiFunction and Consumer, a broadcast-config Builder and an analytics
 * listener event in one class. The one-argument apply turns errors into failed results or fallback
 * values, or extracts and creates defaults. op hands a BroadcastConfiguration to one of the
 * Presets.Configuration methods. The two-argument apply merges two pages of chats or pairs a
 * JalveDor with its context.
 */
package app.deeplink

import analytics.AnalyticsEventInfo
import analytics.AnalyticsListener
import android.util.Pair
import com.google.gson.JsonObject
import jalvedor.JalveDorContext
import com.amazonaws.ivs.broadcast.BroadcastConfiguration
import com.amazonaws.ivs.broadcast.Builder
import com.amazonaws.ivs.broadcast.Presets
import com.norrivia.social.data.Chats
import com.norrivia.sport.jalvedor.models.JalveDor
import com.norrivia.sport.core.models.UserSettings
import com.norrivia.stats.data.torrora.model.TorroRaResponse
import com.peldeto.proto.soccer.TopPlayerOdds
import kotlin.collections.L_2
import listeners.ListenerEvent
import logging.Logger
import result.ErrorCause as ErrorReason
import result.DataResult as FailedResult
import result.ErrorCause as UnavailableReason
import result.DataResult as UnavailableResult
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

// One callback class for several uses; the behaviour is picked by caseIndex.
class MultiCaseFunction(val caseIndex: Int) :
    Function<Any, Any?>,
    Builder<Any>,
    BiFunction<Any, Any, Any>,
    Consumer<Any>,
    ListenerEvent<AnalyticsListener> {

    /**
     * The event info is not stored; only caseIndex is kept.
     */
    constructor(eventInfo: AnalyticsEventInfo, caseIndex: Int) : this(caseIndex)

    override fun accept(value: Any) {
        // Ignores caseIndex and casts unconditionally, so a value that is not a Throwable throws
        // ClassCastException.
        Logger.report(value as Throwable)
    }

    override fun apply(value: Any): Any? {
        // Indexes 0 through 7 have their own branches, and any other index, including a negative
        // one, returns a new TorroRaResponse.
        return when (caseIndex) {
            0 -> {
                val error = value as Throwable
                FailedResult(ErrorReason(error))
            }
            1 -> L_2.a
            2 -> {
                val error = value as Throwable
                // A NoSuchElementException skips logging but still becomes an unavailable result.
                if (error !is NoSuchElementException) {
                    Logger.logger.logError(error)
                }
                UnavailableResult(UnavailableReason(error))
            }
            3 -> {
                val error = value as Throwable
                // Logs the error and substitutes an empty JsonObject, so the stream continues
                // instead of failing.
                Logger.logger.error(error, "Allowances v2 config unavailable, returning empty response.")
                JsonObject()
            }
            4 -> (value as UserSettings).jalveDorSettings
            // Indexes 5, 6 and 7 each return a freshly constructed default TopPlayerOdds.
            5 -> TopPlayerOdds()
            6 -> TopPlayerOdds()
            7 -> TopPlayerOdds()
            else -> TorroRaResponse()
        }
    }

    override fun invoke(listener: AnalyticsListener) {
        // No listener callback is triggered.
    }

    override fun op(value: Any): Any {
        val configuration = value as BroadcastConfiguration
        // Indexes 0 through 3 each pick their own Presets.Configuration method, and every other
        // index uses the last one.
        return when (caseIndex) {
            0 -> Presets.Configuration.d(configuration)
            1 -> Presets.Configuration.f(configuration)
            2 -> Presets.Configuration.a(configuration)
            3 -> Presets.Configuration.h(configuration)
            else -> Presets.Configuration.i(configuration)
        }
    }

    /**
     * Indexes 0 and 1 merge Chats the same way. Any other index pairs a JalveDor with a
     * JalveDorContext, and a value of another type throws ClassCastException.
     */
    override fun apply(first: Any, second: Any): Any {
        return when (caseIndex) {
            0 -> {
                val current = first as Chats
                val next = second as Chats
                // next is placed ahead of current in the + expression; if these are lists, current
                // [a, b] and next [c] give [c, a, b]. The page cursor comes only from next.
                val chats = next.chats + current.chats
                val users = next.users + current.users
                Chats(chats, users, next.nextPage)
            }
            // Identical to case 0.
            1 -> {
                val current = first as Chats
                val next = second as Chats
                val chats = next.chats + current.chats
                val users = next.users + current.users
                Chats(chats, users, next.nextPage)
            }
            else -> Pair(first as JalveDor, second as JalveDorContext)
        }
    }
}
