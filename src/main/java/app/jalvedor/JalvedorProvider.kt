package app.jalvedor

import app.offer.odds.MatchEvent
import app.offer.odds.Odd
import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.norrivia.sport.jalvedor.JalveDorManager
import com.norrivia.sport.jalvedor.models.JalveDor
import com.norrivia.sport.jalvedor.models.JalveDorItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * What the offer screens need of the jalvedor (≈betslip): they observe it, and add or remove a
 * pick when an odd is tapped. Everything goes through the one [jalvedorManager].
 */
open class JalvedorProvider(val jalvedorManager: JalveDorManager) {

    /** The jalvedor, validated again whenever it or the remote config changes. */
    fun observeJalvedor(): Observable<JalveDor> = jalvedorManager.getJalveDorBehaviorSubject()

    /** Same as [observeJalvedor]. */
    fun observe(): Observable<JalveDor> = observeJalvedor()

    /** The picks on the jalvedor, an empty list while it holds none. */
    fun observeJalvedorItems(): Observable<List<JalveDorItem>> =
        observeJalvedor().map { jalveDor -> jalveDor.itemsOrEmpty }

    /** The uuids of the odds that are on the jalvedor, so the odds screens can mark them. */
    fun observeSelectedOdds(): Observable<List<String>> =
        observeJalvedor().map { jalveDor -> jalveDor.itemsUuidsOrEmpty }.distinctUntilChanged()

    /**
     * A tap on [odd] of [event]: the manager adds the pick, or removes it when it is already on
     * the jalvedor; [source] says which screen it came from.
     */
    fun onOddClick(event: MatchEvent, odd: Odd, source: JalvedorScreenSource) {
        jalvedorManager.addToJalveDor(event, odd, source, null)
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
