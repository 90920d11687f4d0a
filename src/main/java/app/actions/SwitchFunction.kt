package app.actions

import io.reactivex.rxjava3.functions.Function
import okhttp3.OkHttpClient
import okhttp3.Interceptor

/**
 * One function class for several small stream steps, picked by [caseId]; [capture] is what the
 * step needs. Case 24 (the API factories' client step): each client from the connection stream
 * (an OkHttpClient) becomes a copy that also runs the interceptors in
 * [capture] (an array of interceptors), in order, after the client's own. The copy shares the
 * client's pools; it is the client type that the API factories' service builders take.
 */
class SwitchFunction(private val caseId: Int, private val capture: Any?) : Function<Any, Any> {

    override fun apply(input: Any): Any = when (caseId) {
        24 -> {
            val builder = (input as OkHttpClient).newBuilder()
            val interceptors = capture as Array<*>
            interceptors.forEach { builder.addInterceptor(it as Interceptor) }
            builder.build()
        }
        // Case 29 (the favourite competitions screen): its combined input becomes the list's rows
        // through the screen's mapper ([capture]).
        29 -> (capture as app.flow.mapper.FavoritesCompetitionsMapper).map(input as competitions2.FavoritesCompetitionsInputData)
        // Case 7 (the live casino's table states, casino.live.QuaveRaRepository in [capture]): the
        // states that the table-state API answered, then again after each event of the states'
        // diff stream (QuaveRaService's server-sent events at api/{country}/v2/diff, opened and
        // parsed by app.coroutine.TableStateFunction): an event's states replace those of the same
        // table id. A failed diff stream ends the updates; the last states stay.
        7 -> tableStatesWithDiffs(
            capture as casino.live.QuaveRaRepository,
            input as List<com.norrivia.casino.data.model.quavera.ApiTableStateResponse>,
        )
        // Case 12 (the bingo rooms' REST load, casino.live.BingoStateRepository): the bingo API
        // ([input]) asks for the rooms at the address of the current config of the bingo REST
        // manager ([capture]).
        12 -> (input as app.quavera.data.BingoApi).fetchRooms((capture as app.quavera.data.BingoRestManager).roomsUrl())
        else -> throw IllegalArgumentException("SwitchFunction has no step $caseId")
    }

    private fun tableStatesWithDiffs(
        repository: casino.live.QuaveRaRepository,
        states: List<com.norrivia.casino.data.model.quavera.ApiTableStateResponse>,
    ): io.reactivex.rxjava3.core.Observable<Any> {
        val service = repository.sseManager
        val diffs = io.reactivex.rxjava3.core.Observable.combineLatest(
            service.observeEvents(),
            (service.configProvider as app.config2.FeatureConfigStore).observeFeatures(),
            combiners.PairCombiner.combiner,
        )
            .switchMap { pair ->
                app.coroutine.TableStateFunction(service, 0).apply(pair) as io.reactivex.rxjava3.core.Observable<Any>
            }
            .filter { event -> app.coroutine.NotBlankPredicate.PRIMARY.test(event) }
            .map { event ->
                app.coroutine.TableStateFunction(service, 1).apply(event)
                    as com.norrivia.casino.data.model.quavera.ApiTableStateResponseWrapper
            }
            .onErrorComplete()
        return diffs
            .scan(states) { current, wrapper ->
                current.map { state -> wrapper.tableStates?.firstOrNull { it.tableId == state.tableId } ?: state }
            }
            .map { it as Any }
    }
}
