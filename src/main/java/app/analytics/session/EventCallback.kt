/*
 * Bundles every consumer and mapping function used by the ClickhouseEventSender chains into one
 * class, with the integer kind choosing the behaviour at each call site. As a Consumer it stores
 * settings or the user in the manager, or reports an error. As a Function it loads a snapshot of
 * stored events, uploads a list, issues a request, or turns an upload failure into a database
 * wipe.
 */
package app.analytics.session

import analyticsdata.AnalyticsSettings
import analyticsdata.UserInfo as AnalyticsUser
import android.database.SQLException
import domain.DomainResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/** Callbacks used by the [ClickhouseEventSender] chains; [kind] selects what the instance does. */
@Suppress("UNCHECKED_CAST")
class EventCallback<R : Any>(
    val owner: ClickhouseEventSender,
    val kind: Int,
) : Consumer<Any>, Function<Any, R> {

    /**
     * Kind 2 reports the failure as a send error; every other kind reports it as a database error,
     * which in the upload chain means kind 3, after the recovery step has failed.
     */
    fun logError(throwable: Throwable) {
        when (kind) {
            2 -> {
                owner.eventLogger.report(
                    IllegalStateException("Error on clickhouse event send!", throwable)
                )
                Logger.error(throwable)
            }

            else -> {
                owner.eventLogger.report(
                    IllegalStateException("Error on clickhouse database!", throwable)
                )
                Logger.error(throwable)
            }
        }
    }

    override fun accept(o: Any) {
        when (kind) {
            0 -> {
                val settings = o as AnalyticsSettings
                val manager = owner.manager
                manager.currentSession = settings
                manager.stateSubject.onNext(true)
            }

            1 -> owner.manager.currentUser = o as AnalyticsUser
            2 -> logError(o as Throwable)
            else -> logError(o as Throwable)
        }
    }

    /**
     * The result is cast to R without a check, so the type argument given at construction must
     * match what the chosen kind returns.
     */
    override fun apply(o: Any): R =
        when (kind) {
            0 -> owner.restManager.request(o as DomainResult)
            1 -> sendEvents(o as List<StoredEvent>)
            2 -> owner.databaseRepository.observeAllEvents().firstOrError()
            3 -> sendEvents(o as List<StoredEvent>)
            4 -> sendEvents(o as List<StoredEvent>)
            else -> {
                val throwable = o as Throwable
                if (throwable is SQLException) {
                    // A broken database is cleared instead of failing the chain.
                    val dao = owner.databaseRepository.analyticEventsDao
                    Completable.fromCallable { dao.deleteAllEvents() }
                } else {
                    Completable.complete()
                }
            }
        } as R

    /**
     * Kind 1 always uploads, even an empty list, after pushing false to the state subject; kinds 3
     * and 4 return an already complete Completable for an empty list.
     */
    fun sendEvents(list: List<StoredEvent>): CompletableSource {
        val empty = Completable.complete()
        return when (kind) {
            1 -> {
                owner.manager.stateSubject.onNext(false)
                ClickhouseEventSender.sendEventsToClickhouse(owner, list)
            }

            3 -> if (list.isNotEmpty()) ClickhouseEventSender.sendEventsToClickhouse(owner, list) else empty
            else -> if (list.isNotEmpty()) ClickhouseEventSender.sendEventsToClickhouse(owner, list) else empty
        }
    }
}
