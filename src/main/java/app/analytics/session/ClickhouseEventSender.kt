/*
 * Uploads analytics events stored in the local database and deletes them once the upload succeeds.
 * Subscribing copies settings and the user into the manager and flushes the events stored at that
 * moment. Unsubscribing flushes again a second later. sendInternalEvent flushes the first batch
 * that passes its filter. Every flush ends in sendEventsToClickhouse, with EventCallback instances
 * supplying each step and error handler.
 */
package app.analytics.session

import com.squareup.wire.ProtoWriter
import com.norrivia.analytics.model.AnalyticsBaseEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.rx3.asObservable
import okio.Buffer
import java.util.concurrent.TimeUnit

class ClickhouseEventSender(
    sessionEventsInteractor: SessionTracker,
    val databaseRepository: AnalyticsEventsDatabase,
    val configProvider: AppConfigInteractor,
    val userProvider: AuthInteractor,
    val analyticsDataProvider: UserInfoInteractor,
    val restManager: RestManager,
    val manager: AnalyticsManager,
    val eventLogger: AnalyticsEventLogger,
) : BaseEventSender(sessionEventsInteractor) {

    override fun unsubscribeFromEvents() {
        super.unsubscribeFromEvents()
        // Flush the stored events one second later.
        Single.timer(1L, TimeUnit.SECONDS, Schedulers.computation())
            .flatMap(EventCallback<SingleSource<List<StoredEvent>>>(this, 2))
            .observeOn(Schedulers.io())
            .flatMapCompletable(EventCallback<CompletableSource>(this, 3))
            .subscribeSafely()
    }

    override fun subscribeForEvents() {
        val settingsDisposable = configProvider.analyticsSettings.asObservable()
            .doOnNext(EventCallback<Any>(this, 0))
            .subscribe()
        disposables.add(settingsDisposable)
        val userDisposable = userProvider.user
            .subscribe(EventCallback<Any>(this, 1)) { Logger.error(it) }
        disposables.add(userDisposable)
        // Only the first emitted list is flushed, and kind 4 skips the upload when that list is
        // empty.
        val eventsDisposable = databaseRepository.observeAllEvents()
            .observeOn(Schedulers.io())
            .firstOrError()
            .flatMapCompletable(EventCallback<CompletableSource>(this, 4))
            .doFinally(CancellationHandler(this, 0))
            .subscribe(CancellationHandler(this, 1)) { Logger.error(it) }
        disposables.add(eventsDisposable)
        super.subscribeForEvents()
    }

    fun sendInternalEvent() {
        val disposable = databaseRepository.observeAllEvents()
            .observeOn(Schedulers.io())
            .filter(EventsFilter(2, this))
            .firstOrError()
            .flatMapCompletable(EventCallback<CompletableSource>(this, 1))
            .subscribe(CancellationHandler(this, 2)) { Logger.error(it) }
        disposables.add(disposable)
    }

    companion object {
        fun sendEventsToClickhouse(
            sender: ClickhouseEventSender,
            events: List<StoredEvent>,
        ): Completable {
            Logger.debug("Sending events to clickhouse: $events")
            val buffer = Buffer()
            val writer = ProtoWriter(buffer)
            // Events with no payload add nothing to the body but are still deleted below, because
            // the deletions are built from the full list.
            val payloads = events.mapNotNull { it.payload }
            // Decoding runs while the chain is being built, so a payload that cannot be parsed
            // throws from this call itself rather than passing through the error handlers attached
            // at the end.
            val protoEvents = payloads.map { AnalyticsBaseEvent.ADAPTER.decode(it) }
            // Each event is written with its encoded size as a varint prefix.
            for (event in protoEvents) {
                val adapter = AnalyticsBaseEvent.ADAPTER
                // Example: an event that encodes to 300 bytes is preceded by the two varint bytes
                // for 300, so the receiver can split the concatenated body back into single
                // events.
                writer.writeVarint32(adapter.encodedSize(event))
                adapter.encode(writer, event)
            }
            val rawBytes = buffer.readByteArray()
            val done = sender.restManager.getApi()
                .flatMapCompletable { api -> api.sendEvents(rawBytes) }
                .subscribeOn(Schedulers.io())
            val deletions = events.map { event ->
                val id = event.id
                val dao = sender.databaseRepository.analyticEventsDao
                Completable.fromCallable { dao.deleteEvent(id) }
            }
            return done
                .andThen(Completable.mergeArray(*deletions.toTypedArray()))
                .doOnError(EventCallback<Any>(sender, 2))
                .onErrorResumeNext(EventCallback<CompletableSource>(sender, 5))
                .doOnError(EventCallback<Any>(sender, 3))
                .onErrorComplete()
        }
    }
}
