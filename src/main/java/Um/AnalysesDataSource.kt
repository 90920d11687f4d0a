package Um

import Sm.AnalysesRequest
import app.di.WireConverterFactory
import com.norrivia.social.data.UserAnalyses
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import okhttp3.OkHttpClient
import remoteconfig.RemoteConfigLoader
import rest.analysis.UserAnalysisApi
import retrofit2.Retrofit

/**
 * The social analyses (insights) of offer events, from the social back end's user-analyses call at
 * the social base URL that the remote config names (its "social" section's "baseUrl").
 */
class AnalysesDataSource(
    private val remoteConfigLoader: RemoteConfigLoader,
    private val httpClient: OkHttpClient,
) {
    private var api: Pair<String, UserAnalysisApi>? = null

    /** The first page of the analyses of the request's event; fails while no social back end is named. */
    fun observeAnalyses(request: AnalysesRequest): Flow<UserAnalyses> = flow {
        emit(api().getEventUserAnalyses(request.eventId, null))
    }

    private suspend fun api(): UserAnalysisApi {
        val remoteConfig = remoteConfigLoader.latest.filterNotNull().first()
        val baseUrl = remoteConfig.social?.get("baseUrl")?.takeIf { it.isJsonPrimitive }?.asString
            ?.takeIf { it.isNotEmpty() }
            ?: throw IllegalStateException("The remote config names no social back end.")
        api?.let { (url, built) -> if (url == baseUrl) return built }
        val built = Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .client(httpClient)
            .addConverterFactory(WireConverterFactory.create())
            .build()
            .create(UserAnalysisApi::class.java)
        api = baseUrl to built
        return built
    }
}
