package app.signup.api

import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable
import androidx.camera.camera2.internal.s0_2
import app.di.WireConverterFactory
import app.api2.OkHttpClientProvider
import app.api2.RxApiFactoryBase
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.observable.V_2
import kotlinx.coroutines.rx3.await
import network.calladapter.CallAdapterHandler
import rest.social.ClientPlatformQueryInterceptor

/**
 * The [SignUpRestApiManager] of the app: builds the [SignupApi] for the social base URL of the
 * remote config (the config is that base URL, a String) for every client that
 * [okHttpClientProvider] gives, with the client platform added to the POST bodies; its answers are read as protobuf.
 */
class SocialSignUpRestApiManager(
    private val okHttpClientProvider: OkHttpClientProvider,
    gson: Gson,
) : RxApiFactoryBase(gson), SignUpRestApiManager {

    override fun createApi(baseUrl: Any): Completable {
        val url = baseUrl as String
        val apiSource = V_2(
            RxApiFactoryBase.createService(okHttpClientProvider.observeConnection(), ClientPlatformQueryInterceptor()),
            { client -> buildApi(client, url, SignupApi::class.java) },
            1
        )
        return ObservableFlatMapCompletableCompletable(apiSource, CallAdapterHandler(this, 14), false).doOnError(CallAdapterHandler(this, 14))
    }

    /** The Wire converter for the sign-up's answer (a protobuf User, as [SignupApi] asks for), then the factory's Gson converter. */
    override fun addGsonConverter(retrofitBuilder: s0_2): s0_2 {
        retrofitBuilder.e.add(WireConverterFactory.create())
        return super.addGsonConverter(retrofitBuilder)
    }

    override suspend fun api(): SignupApi = Single.wrap(firstConfig()).await() as SignupApi
}
