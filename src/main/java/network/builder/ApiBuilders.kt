package network.builder

import androidx.camera.camera2.internal.s0_2
import app.api2.RxApiFactoryBase
import network.calladapter.WrappingCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * The steps that every service of [network.calladapter.CallAdapterFactoryHolder] is built with:
 * [newBuilder] starts a Retrofit builder on the base URL, [addFactories] adds the app's call adapters
 * and the factory's Gson converter. The client is set by the caller before the builder is built.
 */
object ApiBuilders {

    /**
     * A new Retrofit builder on [baseUrl] for a service made with [client]; [name] names the client
     * in the error when it is missing.
     */
    @JvmStatic
    fun newBuilder(client: OkHttpClient?, name: String, baseUrl: String): s0_2 {
        requireNotNull(client) { "$name must not be null" }
        return s0_2().b(baseUrl)
    }

    /**
     * Adds the app's call adapters (the app's Rx types first, then RxJava 3's) to [builder] and the
     * converter of [factory] (its Gson); returns the builder that [factory] gives back, which is the
     * one to build. [target] and [source] are the same builder; [step] names it in the error when
     * it is missing.
     */
    @JvmStatic
    fun addFactories(target: s0_2?, source: s0_2?, step: String, factory: RxApiFactoryBase, builder: s0_2?): s0_2 {
        val retrofitBuilder = requireNotNull(builder ?: source ?: target) { "$step must not be null" }
        retrofitBuilder.f.add(WrappingCallAdapterFactory.create())
        retrofitBuilder.f.add(RxJava3CallAdapterFactory.create())
        return factory.addGsonConverter(retrofitBuilder)
    }
}
