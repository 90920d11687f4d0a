package app.jalvedor

import app.offer.odds.MatchEvent
import app.offer.odds.Odd
import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.norrivia.sport.jalvedor.JalveDorManager
import com.norrivia.sport.jalvedor.models.JalveDor
import com.norrivia.sport.jalvedor.models.JalveDorItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import offer.repository.JalvedorRepository

/**
 * What the offer screens need of the jalvedor (≈betslip): they observe it, and add or remove a
 * pick when an odd is tapped. Everything goes through the one [jalvedorManager]. The offer lists
 * combine it as a [JalvedorRepository]: the picks they mark.
 */
open class JalvedorProvider(val jalvedorManager: JalveDorManager) : JalvedorRepository {

    /** The jalvedor, validated again whenever it or the remote config changes. */
    fun observe(): Observable<JalveDor> = jalvedorManager.getJalveDorBehaviorSubject()

    /**
     * The uuids of the odds on the jalvedor, each time it changes: the jalvedor as the offer lists
     * (a competition's offer, the event lists) combine it ([observeSelectedOdds]).
     */
    override fun observeJalvedor(): Observable<List<String>> = observeSelectedOdds()

    /** The picks on the jalvedor, an empty list while it holds none. */
    fun observeJalvedorItems(): Observable<List<JalveDorItem>> =
        observe().map { jalveDor -> jalveDor.itemsOrEmpty }

    /** The uuids of the odds that are on the jalvedor, so the odds screens can mark them. */
    fun observeSelectedOdds(): Observable<List<String>> =
        observe().map { jalveDor -> jalveDor.itemsUuidsOrEmpty }.distinctUntilChanged()

    /**
     * A tap on [odd] of [event]: the manager adds the pick, or removes it when it is already on
     * the jalvedor; [source] says which screen it came from.
     */
    fun onOddClick(event: MatchEvent, odd: Odd, source: JalvedorScreenSource) {
        jalvedorManager.addToJalveDor(event, odd, source, null)
    }

    /**
     * A tap on the odd [selectionId] (its uuid) of the event [eventId] outside the offer screens
     * (a news article's widgets): the event is loaded from the offer (offer.rest.OfferRestManager)
     * and the manager adds the pick, or removes it when it is already on the jalvedor. [marketId]
     * names the odd's market; an odd of that uuid in another market is not taken. Completes without
     * a change when the offer no longer has the event or the odd.
     */
    fun toggleSelection(selectionId: String, eventId: Long, marketId: String?): io.reactivex.rxjava3.core.Completable =
        kotlinx.coroutines.rx3.rxCompletable {
            val restManager = app.error.serial.appKoin().get<offer.rest.OfferRestManager>()
            val event = usecase.HomeEventMapper.map(restManager.getEventById(eventId.toString()).data).firstOrNull()
                ?: return@rxCompletable
            val odd = event.odds.firstOrNull { it.uuid == selectionId && (marketId == null || it.marketGroup?.id == null || it.marketGroup.id == marketId) }
                ?: return@rxCompletable
            jalvedorManager.addToJalveDor(event, odd, JalvedorScreenSource.UNKNOWN, null)
        }

    /**
     * Adds the picks of [items] (a ticket's open events) to the jalvedor: each event is loaded from
     * the offer (offer.rest.OfferRestManager, by its event id) and its pick found by odd uuid; picks
     * whose event or odd the offer no longer has are left out. Gives the picks that were added.
     */
    open fun addToJalvedor(items: List<betslipitems.JalvedorItemData>): Single<List<JalveDorItem>> =
        kotlinx.coroutines.rx3.rxSingle {
            val restManager = app.error.serial.appKoin().get<offer.rest.OfferRestManager>()
            items.mapNotNull { item ->
                val eventId = item.eventId ?: return@mapNotNull null
                val event = runCatching { usecase.HomeEventMapper.map(restManager.getEventById(eventId).data).firstOrNull() }
                    .getOrNull() ?: return@mapNotNull null
                val odd = event.odds.firstOrNull { it.uuid == item.oddUuid } ?: return@mapNotNull null
                JalveDorItem(event, odd, item.source)
            }
        }.map { picks ->
            jalvedorManager.addAllToJalveDorWithoutValidation(picks)
            picks
        }
}
