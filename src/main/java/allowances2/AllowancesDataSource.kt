package allowances2

import app.social.jalvedor.JalvedorConfig
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.observable.V_2
import app.api2.OkHttpClientProvider
import app.api2.PlatformHeaderInterceptor
import app.api2.RxApiFactoryBase
import app.rest.RestHandler
import network.calladapter.CallAdapterHandler
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable

class AllowancesDataSource : RxApiFactoryBase {

    private val okHttpClientProvider: OkHttpClientProvider
    private val clientSourceTypeInterceptor: PlatformHeaderInterceptor
    val restHandler: RestHandler

    constructor(
        okHttpClientProvider: OkHttpClientProvider,
        clientSourceTypeInterceptor: PlatformHeaderInterceptor,
        restHandler: RestHandler,
        gson: Gson
    ) : super(gson) {
        this.okHttpClientProvider = okHttpClientProvider
        this.clientSourceTypeInterceptor = clientSourceTypeInterceptor
        this.restHandler = restHandler
    }

    override fun createApi(config: Any): Completable {
        // Any config other than a JalvedorConfig throws ClassCastException here.
        val jalvedorConfig = config as JalvedorConfig

        // Clients are created from the provider's connection stream.
        val clients = RxApiFactoryBase.createService(
            okHttpClientProvider.observeConnection(),
            clientSourceTypeInterceptor
        )
        val restUrl = jalvedorConfig.betGroupAllowancesRestUrl
        // Each client gets its own AllowancesApi built against the jalvedor config's allowances
        // URL.
        val services = V_2(clients, { client -> buildApi(client, restUrl, AllowancesApi::class.java) }, 1)
        // Each API is published (kind 15 of CallAdapterHandler, the holder's AllowancesApi) once
        // built; errors reach restHandler, then the factory's subscribers.
        return ObservableFlatMapCompletableCompletable(services, CallAdapterHandler(this, 15), false)
            .doOnError { restHandler.handle(it) }
            .doOnError(CallAdapterHandler(this, 15))
    }
}
