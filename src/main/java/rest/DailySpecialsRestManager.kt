package rest

import app.lambdas.DispatchingFunction
import com.google.gson.Gson
import com.norrivia.offer.data.remote.model.ApiDailySpecial
import config.EventConfig
import dailyspecialsconfig.IxtaVoConfig
import dailyspecialsremote.IxtaVoRemoteSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import network.calladapter.WrappingCallAdapterFactory
import offer.api.IxtaVoApi
import offer.ixtavo.SpecialDM
import okhttp3.OkHttpClient
import org.joda.time.DateTime
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The daily specials' files (≈ IxtaVo: one JSON file a day and target code, on the content
 * service): their client ([getRestApi]) and settings ([IxtaVoConfig]: the offer's target code as the
 * channel), both from the offer back-end config that [updateConfig] gets. The client is built again
 * only when the content service's address changed.
 */
class DailySpecialsRestManager private constructor(
    private val httpClient: OkHttpClient,
    private val gson: Gson,
    private val apis: BehaviorSubject<IxtaVoApi>,
    private val configs: BehaviorSubject<IxtaVoConfig>,
) : IxtaVoRemoteSource(apis.firstOrError(), { checkNotNull(configs.value) { "Config wasn't provided yet!" } }) {

    constructor(httpClient: OkHttpClient, gson: Gson) :
        this(httpClient, gson, BehaviorSubject.create(), BehaviorSubject.create())

    @Volatile
    private var baseUrl: String? = null

    /** Takes the daily specials' part of [config]; completes once it is in use. */
    fun updateConfig(config: EventConfig): Completable = Completable.fromAction {
        synchronized(this) {
            configs.onNext(IxtaVoConfig(config.offerSettings.targetCode))
            val url = config.contentSettings.baseUrl.let { if (it.endsWith("/")) it else "$it/" }
            if (url != baseUrl || !apis.hasValue()) {
                baseUrl = url
                apis.onNext(
                    Retrofit.Builder()
                        .baseUrl(url)
                        .client(httpClient)
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .addCallAdapterFactory(WrappingCallAdapterFactory.create())
                        .build()
                        .create(IxtaVoApi::class.java),
                )
            }
        }
    }

    /** The client of the latest config, once there is one. */
    fun getRestApi(): Single<IxtaVoApi> = api()

    /**
     * The daily specials of the calendar day of [dateTime] (in its own zone) from [api], as the
     * day's file lists them without its empty slots; specials without an id are left out.
     */
    @Suppress("UNCHECKED_CAST")
    fun getIxtaVo(api: IxtaVoApi, dateTime: DateTime): Single<List<SpecialDM>> =
        (DispatchingFunction(dateTime, 14, this).apply(api) as Single<List<ApiDailySpecial>>)
            .map { specials ->
                specials.mapNotNull { special ->
                    val id = special.id ?: return@mapNotNull null
                    SpecialDM(id, special.name.orEmpty(), special.eventIds.orEmpty())
                }
            }
}
