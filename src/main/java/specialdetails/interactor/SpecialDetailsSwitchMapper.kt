/*
 * Turns one combined emission into a stream that emits a single wrapper and completes. The three
 * values are cast, and the event is fetched by the special's id through a coroutine bridged to Rx.
 * The matching item, or none, becomes a [SpecialDetailsModel], which is then wrapped with the
 * selections and config. A failed fetch is caught and gives a model built from the special alone.
 */
package specialdetails.interactor

import com.norrivia.offer.data.remote.model.ApiEventsResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.rx3.rxSingle
import offer.ixtavo.SpecialDM
import offer.rest.OfferRestManager
import offerconfig.OfferFeatureConfig
import offers.merge.OfferDependencies
import org.joda.time.DateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import specialdetails.model.SpecialBetGroup
import specialdetails.model.SpecialBetPick
import specialdetails.model.SpecialDetailsConfig
import specialdetails.model.SpecialDetailsInteractorWrapper
import specialdetails.model.SpecialDetailsModel

/**
 * Turns the latest (special, offer config, jalvedor selections) of a special's details screen into
 * its [SpecialDetailsInteractorWrapper]: kind 0 loads the special's event from the offer
 * (offer.rest.OfferRestManager: its sport, category, start and odds, grouped by market into bet
 * groups). A failed load gives the special with what its summary holds (no bet groups).
 */
class SpecialDetailsSwitchMapper(
    val kind: Int,
    val interactor: OfferDependencies,
) : Function<Triple<Any, Any, Any>, ObservableSource<SpecialDetailsInteractorWrapper>>, KoinComponent {

    override fun apply(input: Triple<Any, Any, Any>): ObservableSource<SpecialDetailsInteractorWrapper> {
        // The first two casts are preconditions: a wrong type throws here, inside apply and before
        // the Single exists, so onErrorReturn does not catch it.
        val special = input.first as SpecialDM
        val config = SpecialDetailsConfig(input.second as OfferFeatureConfig)
        // A third value that is null or not a List gives no selections; the element type is not
        // checked at runtime.
        @Suppress("UNCHECKED_CAST")
        val selections = (input.third as? List<String>).orEmpty()
        val restManager = get<OfferRestManager>()
        // onErrorReturn sits before the wrapper map, so a failed request still yields a wrapper. A
        // response without the special's id gives a null item, which has the same effect.
        return rxSingle { restManager.getEventById(special.id) }
            .map { response -> toModel(special, response.data.orEmpty().firstOrNull { it.id == special.id }) }
            .onErrorReturn { toModel(special, null) }
            .map { details -> SpecialDetailsInteractorWrapper(details, selections, config) }
            .toObservable()
    }

    private fun toModel(special: SpecialDM, item: ApiEventsResponse.Item?): SpecialDetailsModel {
        // Odds without a uuid are dropped, which is what lets uuid!! below hold. Groups keep the
        // order in which their key first appears; the key is marketId, else marketName, else "". A
        // numeric key is used as the id, and any other key takes its position plus one: keys "17"
        // and "Winner" give ids 17 and 2.
        val groups = item?.odds.orEmpty()
            .filter { it.uuid != null }
            .groupBy { it.marketId ?: it.marketName.orEmpty() }
            .entries
            .mapIndexed { index, (marketId, odds) ->
                SpecialBetGroup(
                    id = marketId.toLongOrNull() ?: (index + 1).toLong(),
                    marketId = marketId,
                    name = odds.first().marketName ?: marketId,
                    picks = odds.map { odd ->
                        SpecialBetPick(odd.uuid!!, odd.name.orEmpty(), odd.value, odd.status, odd.specialBetValue)
                    },
                )
            }
        // Only the digits of the special's id are kept: "sp-123" gives 123, and an id without
        // digits gives 0.
        return SpecialDetailsModel(
            id = special.id.filter(Char::isDigit).toLongOrNull() ?: 0L,
            name = item?.name ?: special.name,
            competitionName = null,
            sportId = item?.sportId,
            categoryId = item?.categoryId,
            tournamentId = item?.tournamentId,
            startDate = item?.startTime?.let { DateTime(it) },
            betGroups = groups,
        )
    }
}
