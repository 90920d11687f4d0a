package rest.social

import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable
import app.api2.OkHttpClientProvider
import androidx.camera.camera2.internal.s0_2
import app.api2.RxApiFactoryBase
import app.di.WireConverterFactory
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.observable.V_2
import network.calladapter.CallAdapterFactoryHolder
import network.calladapter.CallAdapterHandler

/**
 * Builds the social back end's [SocialApi] (kind 14 of [CallAdapterFactoryHolder]) for the social
 * base URL of the remote config: the config is that base URL (a String), and a new one rebuilds
 * the API for every client that [okHttpClientProvider] gives, with the client platform added to
 * the POST bodies ([ClientPlatformQueryInterceptor]) and the back end's errors read as SocialException
 * ([SocialErrorInterceptor]). The social back end answers in protobuf (every
 * call of [SocialApi] asks for application/protobuf): its Wire messages are read with the Wire
 * converter, the rest with the factory's Gson.
 */
class SocialApiFactory(
    private val okHttpClientProvider: OkHttpClientProvider,
    gson: Gson,
) : RxApiFactoryBase(gson) {

    override fun createApi(baseUrl: Any): Completable =
        ObservableFlatMapCompletableCompletable(
            V_2(RxApiFactoryBase.createService(okHttpClientProvider.observeConnection(), ClientPlatformQueryInterceptor(), SocialErrorInterceptor()), CallAdapterFactoryHolder(this, baseUrl as String, 14), 1),
            CallAdapterHandler(this, 14),
            false,
        ).doOnError(CallAdapterHandler(this, 14))

    /** The Wire converter for the protobuf messages, then the factory's Gson converter. */
    override fun addGsonConverter(retrofitBuilder: s0_2): s0_2 {
        retrofitBuilder.e.add(WireConverterFactory.create())
        return super.addGsonConverter(retrofitBuilder)
    }
}
