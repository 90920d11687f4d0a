package offerproviders

import app.jalvedor.JalvedorProvider
import app.offer.AddOddMode
import app.offer.AddOddOrigin
import app.offer.OfferJalvedorProvider as OfferBetslipProvider
import com.norrivia.core.analytics.source.JalvedorScreenSource
import app.offer.sport.toMatchEvent
import app.offer.sport.toOdd
import com.norrivia.offer.domain.model.OddStatus
import com.norrivia.sport.jalvedor.JalveDorManager
import com.norrivia.sport.jalvedor.models.JalveDorItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.rxSingle
import kotlinx.coroutines.withContext
import odds.state.EventJalvedorEntry
import offer.mapper.EventMapper
import offer.rest.OfferRestManager

/**
 * The jalvedor (≈betslip) as the offer's event lists use it: the odds on it, a tap on an odd (as
 * [JalvedorProvider]), and a whole super combo (the daily ticket) taken at once; and a pick named by
 * its event and odd ids (a betslip link, as OfferBetslipProvider).
 */
class OfferJalvedorProvider(
    jalveDorManager: JalveDorManager,
    private val offerRestManager: OfferRestManager,
    private val eventMapper: EventMapper,
) : JalvedorProvider(jalveDorManager), OfferBetslipProvider {

    /**
     * Puts the odd [oddUuid] of event [eventId] on the jalvedor, from [source]: the event is asked
     * of the offer service, and the pick is added on the main thread (where the jalvedor is
     * changed). An event or odd no longer offered adds nothing.
     */
    override suspend fun addToJalvedor(
        eventId: String,
        oddUuid: String,
        source: JalvedorScreenSource,
        mode: AddOddMode,
        origin: AddOddOrigin,
    ) {
        val event = eventMapper.mapApiEvents(offerRestManager.getEventById(eventId)).firstOrNull() ?: return
        val odd = event.odds.firstOrNull { it.uuid == oddUuid } ?: return
        withContext(Dispatchers.Main) {
            jalvedorManager.addToJalveDor(event.toMatchEvent(), odd.toOdd(), source, null)
        }
    }

    /** The uuids of the odds on the jalvedor, so the lists can mark them. */
    fun observeSelections(): Observable<List<String>> = observeSelectedOdds()

    /**
     * Puts every pick of a super combo on the jalvedor: each pick's event is asked of the offer
     * service, and the picks whose event and odd are still offered and open are added, from
     * [source], on the main thread as the jalvedor is changed there. Fails when an event can't be
 * loaded; picks no longer offered are left out.
     */
    fun addSuperCombo(selections: List<EventJalvedorEntry>, source: JalvedorScreenSource): Completable =
        rxSingle {
            selections.mapNotNull { selection ->
                val event = eventMapper.mapApiEvents(offerRestManager.getEventById(selection.eventId.toString()))
                    .firstOrNull() ?: return@mapNotNull null
                val odd = event.odds.firstOrNull { it.uuid == selection.selectionId && it.status == OddStatus.ACTIVE }
                    ?: return@mapNotNull null
                JalveDorItem(event.toMatchEvent(), odd.toOdd(), source)
            }
        }.observeOn(AndroidSchedulers.mainThread()).flatMapCompletable { items ->
            Completable.fromAction { jalvedorManager.addAllToJalveDorWithoutValidation(items) }
        }

    /**
     * A tap on the pick [selection]: its event is asked of the offer service, and the pick goes on
     * the jalvedor from [source], or comes off it when it is there already. A pick whose event or
     * odd is no longer offered does nothing.
     */
    fun togglePick(selection: EventJalvedorEntry, source: JalvedorScreenSource): Completable =
        rxSingle {
            val event = eventMapper.mapApiEvents(offerRestManager.getEventById(selection.eventId.toString()))
                .firstOrNull()
            val odd = event?.odds?.firstOrNull { it.uuid == selection.selectionId }
            listOfNotNull(if (event != null && odd != null) event.toMatchEvent() to odd.toOdd() else null)
        }.observeOn(AndroidSchedulers.mainThread()).flatMapCompletable { picks ->
            Completable.fromAction { picks.forEach { (event, odd) -> onOddClick(event, odd, source) } }
        }
}
