package rest.analysis

import app.di.WireConverterFactory
import com.norrivia.core.language.LanguageType
import com.norrivia.social.data.TranslationUserAnalysis
import com.norrivia.social.data.UserAnalyses
import com.norrivia.social.data.UserAnalysis
import com.norrivia.social.data.UserAnalysisLikes
import com.norrivia.social.data.rest.social.model.SocialUserAnalysisLikeBody
import com.norrivia.social.data.rest.social.model.SocialUserAnalysisPublishBody
import com.norrivia.social.data.rest.social.model.SocialUserAnalysisReportBody
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import okhttp3.OkHttpClient
import remoteconfig.RemoteConfigLoader
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The user-analyses calls of the social back end ([UserAnalysisApi]) at the social base URL that
 * the remote config names (its "social" section's "baseUrl"); the API is built again when that URL
 * changes. Answers are protobuf, request bodies JSON. A call fails while no social back end is named.
 */
class AnalysisRestApi(
    private val remoteConfigLoader: RemoteConfigLoader,
    private val httpClient: OkHttpClient,
) {
    private var api: Pair<String, UserAnalysisApi>? = null

    suspend fun getAnalysis(analysisId: String): UserAnalysis = api().getUserAnalysis(analysisId)

    /** Which of the analyses [analysisIds] the signed-in user likes (one call for all of them). */
    suspend fun getLikes(analysisIds: List<String>): UserAnalysisLikes =
        api().getUserAnalysisLikes(analysisIds.joinToString(","))

    /** The first page of the analyses of the user [userId], with their authors. */
    suspend fun getUserAnalyses(userId: String): UserAnalyses = api().getUserUserAnalyses(userId, null)

    /** The first page of the analyses of the event [eventId]. */
    suspend fun getEventAnalyses(eventId: String): UserAnalyses = api().getEventUserAnalyses(eventId, null)

    /** The first page of the analyses of the tournaments [tournamentIds] (comma-joined). */
    suspend fun getTournamentAnalyses(tournamentIds: String): UserAnalyses =
        api().getTournamentUserAnalyses(tournamentIds, null)

    /** The first page of the popular analyses, as the back end picks them for the user [userId]. */
    suspend fun getPopularAnalyses(userId: String): UserAnalyses = api().getPopularUserAnalyses(userId, null)

    suspend fun publishAnalysis(body: SocialUserAnalysisPublishBody) = api().publishUserAnalysis(body)

    suspend fun likeAnalysis(body: SocialUserAnalysisLikeBody) = api().likeUserAnalysis(body)

    suspend fun unlikeAnalysis(body: SocialUserAnalysisLikeBody) = api().removeUserAnalysisLike(body)

    suspend fun deleteAnalysis(analysisId: String) = api().deleteUserAnalysis(analysisId)

    suspend fun reportAnalysis(body: SocialUserAnalysisReportBody) = api().reportUserAnalysis(body)

    suspend fun translateAnalysis(analysisId: String, language: LanguageType): TranslationUserAnalysis =
        api().getTranslatedUserAnalysis(analysisId, language.code)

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
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(UserAnalysisApi::class.java)
        api = baseUrl to built
        return built
    }
}
