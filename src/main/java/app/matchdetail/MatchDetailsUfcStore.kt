/*
 * Builds the match details result stream once, at construction. The loader's stats stream is
 * mapped through UfcResultUnwrapper, converted to a Flow, transformed by OffersFlowTransform with
 * this store, and then prefixed with a loading result.
 */
package app.matchdetail

import app.match.pages.EventSource
import app.match.pages.MatchDetails
import flows.FlowOperators
import match.details.MatchDetailsLoader
import io.reactivex.rxjava3.internal.operators.observable.V_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx3.asFlow
import providers.OfferProvider
import result.DataResult
import result.FavoriteToggleData

/**
 * Exposes the match details stream as results, transformed with the offers
 * and starting with a loading state.
 */
internal class MatchDetailsUfcStore(
    matchDetailsInteractor: MatchDetailsLoader,
    val offerProvider: OfferProvider
) {
    private val sharedFlow: Flow<DataResult<MatchDetails>>
    private val stateFlow: Flow<DataResult<MatchDetails>>

    init {
        // Each loader result is unwrapped into a MatchDetails result, and an unsupported result
        // type throws inside this mapping.
        val map: V_2<DataResult<EventSource>, DataResult<MatchDetails>> = V_2(
            matchDetailsInteractor.getStatsFlow(),
            UfcResultUnwrapper.instance,
            1
        )
        // asFlow is cold, so the loader's observable is subscribed only when a collector runs.
        sharedFlow = map.asFlow()
        stateFlow = FlowOperators.transform(OffersFlowTransform(this, null), sharedFlow)
            .onStart {
                // The loading result is emitted before upstream collection begins, so every
                // collector sees it first.
                emit(DataResult(FavoriteToggleData()))
            }
    }
}
