package social.video.data

import app.di.WireConverterFactory
import app.video.VideoStreamMapper
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import okhttp3.OkHttpClient
import org.koin.dsl.module
import remoteconfig.RemoteConfigLoader
import retrofit2.Retrofit
import social.video.usecase.LoadMorePublishedVideoStreamsUseCase
import social.video.usecase.LoadMoreUserVideoStreamsUseCase
import social.video.usecase.ObserveIfUserHasVideoRestrictionUseCase
import social.video.usecase.ObservePublishedVideoStreamsUseCase
import social.video.usecase.ObserveUserVideoStreamsUseCase
import videostream.api.VideoStreamApi

/**
 * The social videos' data (metadata only): the published videos of the social back end's
 * VideoStreamApi at the social base URL of the remote config ("social" section's baseUrl; the
 * calls wait for a config that names one), one list per feed or user ([VideoStreamsRepository]),
 * and the use cases of the video screens over it. It needs the app's OkHttpClient and the
 * RemoteConfigLoader.
 */
val videoDataModule = module {
    single {
        val loader = get<RemoteConfigLoader>()
        val client = get<OkHttpClient>()
        var built: Pair<String, VideoStreamApi>? = null
        VideoStreamsRepository(
            api = {
                val baseUrl = loader.latest.filterNotNull().mapNotNull { config ->
                    config.social?.get("baseUrl")?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotEmpty() }
                }.first()
                synchronized(this) {
                    built?.takeIf { it.first == baseUrl }?.second ?: Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(client)
                        .addConverterFactory(WireConverterFactory.create())
                        .build()
                        .create(VideoStreamApi::class.java)
                        .also { built = baseUrl to it }
                }
            },
            mapper = VideoStreamMapper(),
        )
    }
    factory { ObservePublishedVideoStreamsUseCase(get()) }
    factory { ObserveUserVideoStreamsUseCase(get()) }
    factory { LoadMorePublishedVideoStreamsUseCase(get()) }
    factory { LoadMoreUserVideoStreamsUseCase(get()) }
    factory { ObserveIfUserHasVideoRestrictionUseCase() }
}
