package usecases

import app.offer.odds.MarketGroup
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.rxSingle
import offer.rest.OfferRestManager

/**
 * The prematch market groups of a sport (the tabs of markets that its event rows can show), in
 * the offer service's order.
 */
class OfferMarketGroupsProvider(
    private val offerRestManager: OfferRestManager,
) {

    /** The prematch market groups of the offer sport [sportId]. */
    operator fun invoke(sportId: Int): Observable<List<MarketGroup>> =
        rxSingle { offerRestManager.getMarketGroups(sportId.toString(), PREMATCH) }
            .map { response ->
                response.data.orEmpty()
                    .sortedBy { it.order ?: Int.MAX_VALUE }
                    .mapNotNull { group -> group.id?.let { id -> MarketGroup(id, group.name) } }
            }
            .toObservable()

    private companion object {
        const val PREMATCH = "prematch"
    }
}
