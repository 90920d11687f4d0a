/*
 * Builds the SoccerApi stream for an ApiConfig by overriding the StatsApiSource hook. It exposes
 * helpers that pair apiObservable() with a ParamApiRequest choosing one endpoint. Each request
 * keeps this repository and calls requireConfig only when applied, so the config is read at that
 * point rather than at construction.
 */
package app.soccer

import network.calladapter.CallAdapterFactoryHolder
import network.calladapter.CallAdapterHandler as ErrorConsumer

import com.google.gson.Gson

import config.ApiConfig

import io.reactivex.rxjava3.internal.operators.observable.V_2
import io.reactivex.rxjava3.internal.operators.single.j_2

import app.api2.OkHttpClientProvider
import app.api2.RxApiFactoryBase as RemoteSource

import stats.StatsApiSource
import stats.StatsInterceptor

import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable

import streams.StreamSource

class SoccerRepository constructor(val okHttpClientProvider: OkHttpClientProvider, val statsInterceptor: StatsInterceptor, gson: Gson) : StatsApiSource<ApiConfig>(gson) {

    // Builds the API from the intercepted client for the config's base URL.
    override fun createApi(config: ApiConfig): StreamSource<SoccerApi> {
        // The provider's connection stream and the stats interceptor are handed to createService
        // together.
        val clients = RemoteSource.createService(okHttpClientProvider.observeConnection(), statsInterceptor)
        val baseUrl = config.baseUrl
        val factoryHolder = CallAdapterFactoryHolder(this, baseUrl, 18)
        val api = V_2(clients, factoryHolder, 1)
        val errorConsumer = ErrorConsumer(this, 18)

        // An ErrorConsumer is passed into the operator, and a second one is attached with
        // doOnError, so an error that reaches the returned stream is also delivered to a new
        // consumer.
        return ObservableFlatMapCompletableCompletable(api, errorConsumer, false)
            .doOnError(ErrorConsumer(this, 18))
    }

    /**
     * Kind 2 in ParamApiRequest selects fetchDravaNia.
     */
    fun fetchByCompetition(competitionId: String) = j_2(apiObservable(), ParamApiRequest(this, competitionId, 2), 0)

    /**
     * Kind 13 selects fetchSquad, so teamId is sent as team_id to soccer/teams/squad.
     */
    fun fetchByTeam(teamId: String) = j_2(apiObservable(), ParamApiRequest(this, teamId, 13), 0)
}
