package allowances2

import app.jalvedor.ConnectionStateProvider
import app.social.jalvedor.JalvedorConfig
import com.google.gson.Gson
import io.reactivex.rxjava3.internal.operators.observable.V_2
import app.api2.OkHttpClientProvider
import app.api2.PlatformHeaderInterceptor
import app.api2.RxApiFactoryBase
import app.rest.RestHandler
import rx.observable.ObservableStream
import rx.operators.ObservableWithCallback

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

    override fun createApi(config: Any): ObservableStream {
        // Any config other than a JalvedorConfig throws ClassCastException here.
        val jalvedorConfig = config as JalvedorConfig

        // The client provider must also implement ConnectionStateProvider; clients are created
        // from its connection stream.
        val clients = RxApiFactoryBase.createService(
            (okHttpClientProvider as ConnectionStateProvider).observeConnection(),
            clientSourceTypeInterceptor
        )
        val restUrl = jalvedorConfig.betGroupAllowancesRestUrl
        // Each client gets its own AllowancesApi built against the jalvedor config's allowances
        // URL.
        val services = V_2(clients, { client -> buildApi(client, restUrl, AllowancesApi::class.java) }, 1)
        // Errors reach restHandler through the callback and again through doOnError.
        return ObservableWithCallback(services) { restHandler.handle(it) }
            .doOnError { restHandler.handle(it) }
    }
}
