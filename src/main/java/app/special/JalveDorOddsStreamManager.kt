/*
 * Keeps one RxJava subscription per pick, keyed by odd uuid, and merges every stream's changed
 * picks into a single shared subject. A PellaDex pick joins event details with an SSE-driven
 * combination stream, a special pick emits itself once, and any other pick maps event details onto
 * itself. Each stream runs on the background scheduler, drops picks the change check treats as
 * unchanged and passes a filter before reaching the subject. Calling subscribeToItem again for a
 * uuid replaces its stream, and unsubscribe disposes it and forgets it.
 */
package app.special

import app.jalvedor.combiners.JalveDorItemCombiner
import app.jalvedor.filters.JalveDorItemFilter
import app.jalvedor.mappers.JalveDorItemMapper
import rxutil.withScheduler
import app.flow.FlowTransform
import app.flow.core.FlowWithHandler
import app.flow.transforms.MessageFlowTransform
import app.flow.utils.distinctFlow
import app.mapping.SseStatusMapper
import app.offer.datasource.PellaDexCombinationRequest
import app.offer.repository.PellaDexCombinationRepository
import app.offer.repository.CombinationFlowMapper
import schedulers.RxSchedulers
import app.subjects.StakeChangeSubject
import app.pelladex.flow.GetEventDetailsByIdUseCase
import app.usecase.StreamPellaDexCombinationUseCase
import com.norrivia.offer.data.remote.sse.SseBufferFlow
import com.norrivia.offer.data.remote.sse.SseEventIdHandler
import com.norrivia.offer.data.remote.sse.SseStatusCombiner
import com.norrivia.offer.data.remote.sse.SseStreamFactory
import com.norrivia.sport.jalvedor.models.JalveDorItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.asObservable

class JalveDorOddsStreamManager(
    val rxSchedulers: RxSchedulers,
    val getEventDetailsByIdUseCase: GetEventDetailsByIdUseCase,
    val streamPellaDexCombinationUseCase: StreamPellaDexCombinationUseCase
) {

    /**
     * Shared sink for every item stream, read by consumers through itemChanges.
     */
    val updates = StakeChangeSubject.create()

    val subscriptions = mutableMapOf<String, Disposable>()

    /**
     * A missing previous pick always counts as a change. Otherwise match and pick are compared on
     * their own as well as through the item's equals, and any difference returns true.
     */
    fun isItemChanged(
        item: JalveDorItem,
        previous: JalveDorItem?
    ): Boolean {
        return previous == null || (item != previous || item.match != previous.match || item.pick != previous.pick)
    }

    fun subscribeToItem(jalveDorItem: JalveDorItem) {
        // Disposing an earlier stream for this uuid first keeps at most one live subscription per
        // pick.
        subscriptions[jalveDorItem.oddUuid]?.dispose()

        val uuid = jalveDorItem.oddUuid
        val itemUpdates: Observable<JalveDorItem> = if (jalveDorItem.isPellaDex) {
            val eventDetails = FlowTransform(
                getEventDetailsByIdUseCase.fetchEventById(
                    jalveDorItem.matchId.toString(),
                    true
                ),
                19
            ).asObservable(EmptyCoroutineContext)
            val eventId = jalveDorItem.matchId.toString()
            val oddUuid = jalveDorItem.oddUuid
            val repository = streamPellaDexCombinationUseCase.repository as PellaDexCombinationRepository
            val dataSource = repository.dataSource
            val request = PellaDexCombinationRequest(dataSource, eventId, oddUuid, null)
            val sseClient = dataSource.sseClient
            // Last received SSE event id, shared by the stream factory and the handler
            val lastEventId = Ref.ObjectRef<String>()
            lastEventId.element = ""
            val clientSchedulers = sseClient.schedulers
            // Each raw SSE event or deduplicated status change re-emits, and switchMap then
            // replaces the stream factory's previous inner stream, all on the client's background
            // scheduler.
            val connectionUpdates = Observable.combineLatest(
                sseClient.observeEvents(),
                sseClient.statusProvider.observe().map(SseStatusMapper()).distinctUntilChanged(),
                SseStatusCombiner.INSTANCE
            ).withScheduler(clientSchedulers.background)
            // SSE events are collected in batches of one second
            val bufferedEvents = connectionUpdates
                .switchMap(SseStreamFactory(lastEventId, sseClient, null, sseClient, eventId, oddUuid, 0))
                .buffer(1000L, TimeUnit.MILLISECONDS, clientSchedulers.background)
            // The buffered batches feed the data source's stream for this request. The event id
            // handler shares lastEventId with the stream factory.
            val combinationFlow = dataSource.streamWithRequest(
                request,
                FlowWithHandler(
                    MessageFlowTransform(SseBufferFlow(bufferedEvents.asFlow(), sseClient, 1), 22),
                    SseEventIdHandler(lastEventId, null, 1)
                )
            )
            // Mapped combinations are deduplicated before they are joined with event details.
            val combinations = distinctFlow(CombinationFlowMapper(combinationFlow, repository.mapper, 0))
            // Emits only after both sources have emitted, then again on each later emission of
            // either, combining the latest details and combination with the original pick.
            Observable.combineLatest(
                eventDetails,
                FlowTransform(combinations, 20).asObservable(EmptyCoroutineContext),
                JalveDorItemCombiner(1, jalveDorItem)
            )
        } else {
            if (jalveDorItem.isSpecial) {
                // Special picks get no live updates: the stream emits the pick once and completes.
                Observable.just(jalveDorItem)
            } else {
                FlowTransform(
                    getEventDetailsByIdUseCase.fetchEventById(jalveDorItem.matchId.toString(), true),
                    21
                )
                    .asObservable(EmptyCoroutineContext)
                    .map(JalveDorItemMapper(8, jalveDorItem))
            }
        }

        val disposable = itemUpdates
            .subscribeOn(rxSchedulers.background)
            .observeOn(rxSchedulers.background)
            .distinctUntilChanged(JalveDorItemChangeCheck(this))
            .filter(JalveDorItemFilter(this, 0, jalveDorItem))
            .subscribe(updates::onNext) { }
        // Stored under the uuid read at the start, replacing any entry disposed above.
        subscriptions[uuid] = disposable
    }

    /** The updated picks from the odds streams, under the name the betslip manager reads. */
    val itemChanges: Observable<JalveDorItem>
        get() = updates

    /** [unsubscribe] for a pick whose uuid may be missing; a null uuid has no stream. */
    fun unsubscribeFromItem(jalveDorItemUuid: String?) {
        if (jalveDorItemUuid != null) unsubscribe(jalveDorItemUuid)
    }

    fun unsubscribe(jalveDorItemUuid: String) {
        // An unknown uuid makes both calls no-ops. Removing the entry means a later subscribe
        // starts with nothing to dispose.
        subscriptions[jalveDorItemUuid]?.dispose()
        subscriptions.remove(jalveDorItemUuid)
    }
}
