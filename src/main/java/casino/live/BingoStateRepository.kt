/*
 * Builds the bingo view state by merging two sources of ApiBingoResponse values, a one-off REST
 * load and live updates from the event stream combined with the feature config. Each source turns
 * its own error into an empty response, so one failing source does not end the other. Every
 * response from either source then passes through bingoMapper.
 */
package casino.live

import app.actions.SwitchFunction
import app.quavera.data.BingoRestManager
import combiners.PairCombiner
import app.config2.FeatureConfigStore
import com.norrivia.casino.data.model.bingo.ApiBingoResponse
import io.reactivex.rxjava3.internal.operators.observable.A_2
import io.reactivex.rxjava3.internal.operators.observable.V_2
import io.reactivex.rxjava3.internal.operators.single.j_2
import interactor.BaseInteractor as BasePresenter
import reactive.Observable
import reactive.Single
import app.coroutine.BingoService
import app.coroutine.BingoStreamFunction
import app.coroutine.NotBlankPredicate

class BingoStateRepository(
    val bingoRestManager: BingoRestManager,
    val sseManager: BingoService,
) : BasePresenter() {

    override fun getViewState(): Observable {
        val sse = sseManager
        val bingoResponses = sse.observeEvents()
        // The config provider must be a FeatureConfigStore, otherwise this cast throws before any
        // stream is built.
        val features = (sse.configProvider as FeatureConfigStore).observeFeatures()

        // Live updates from the event stream, falling back to an empty response on error
        val streamBased: Observable = V_2(
            A_2(
                Observable.combineLatest(bingoResponses, features, PairCombiner.combiner)
                    .w(Integer.MAX_VALUE, BingoStreamFunction(sse, 0)),
                NotBlankPredicate.PRIMARY,
                2,
            ),
            BingoStreamFunction(sse, 1),
            1,
        )
        // Even after an error, subscribers still get an empty response rather than the error.
        val sseResponses = streamBased.onErrorReturnItem(ApiBingoResponse(emptyList()))

        // One-off REST load, falling back to an empty response on error
        val restManager = bingoRestManager
        val restRequest: Single = j_2(restManager.restApi(), SwitchFunction(12, restManager), 0)
        val restResponses = restRequest.onErrorReturnItem(ApiBingoResponse(emptyList())).toObservable()

        // Responses from both sources interleave in the order they arrive, so a late REST result
        // can come after stream updates. An empty fallback maps to a state holding an empty list.
        return V_2(Observable.merge(restResponses, sseResponses), CasinoResponseMappers.bingoMapper, 1)
    }
}
