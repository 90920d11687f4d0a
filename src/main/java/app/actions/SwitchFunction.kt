package app.actions

import io.reactivex.rxjava3.functions.Function
import okhttp3.OkHttpClient
import okhttp3.Interceptor
import tS.G_2
import tS.H_2

/**
 * One function class for several small stream steps, picked by [caseId]; [capture] is what the
 * step needs. Case 24 (the API factories' client step): each client from the connection stream
 * (an [H_2], or a plain OkHttpClient) becomes an [H_2] copy that also runs the interceptors in
 * [capture] (an array of interceptors), in order, after the client's own. The copy shares the
 * client's pools; it is the client type that the API factories' service builders take.
 */
class SwitchFunction(private val caseId: Int, private val capture: Any?) : Function<Any, Any> {

    override fun apply(input: Any): Any = when (caseId) {
        24 -> {
            val builder = if (input is H_2) input.a() else G_2((input as OkHttpClient).newBuilder())
            val interceptors = capture as Array<*>
            interceptors.forEach { builder.a(it as Interceptor) }
            H_2(builder)
        }
        // Case 29 (the favourite competitions screen): its combined input becomes the list's rows
        // through the screen's mapper ([capture]).
        29 -> (capture as app.flow.mapper.FavoritesCompetitionsMapper).map(input as competitions2.FavoritesCompetitionsInputData)
        // Case 7 (the live casino's table states, casino.live.QuaveRaRepository): the states that
        // the table-state API answered go on as they are. The states' diff stream
        // (app.coroutine.TableStateFunction over QuaveRaService) is not joined: QuaveRaService
        // opens no event stream in this build.
        7 -> io.reactivex.rxjava3.core.Observable.just(input)
        // The other step (12) belongs to its own part and is added there.
        else -> throw IllegalArgumentException("SwitchFunction has no step $caseId")
    }
}
