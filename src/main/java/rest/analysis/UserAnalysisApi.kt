/*
 * Retrofit interface for user analyses on the social back end. It covers fetching by event,
 * tournament, user or popularity, getting one analysis or its translation, likes and like state,
 * reporting, publishing and deleting. Every endpoint sends "Accept: application/protobuf", so
 * responses are decoded as protobuf models. List endpoints page with a next_page token.
 */
package rest.analysis

import com.norrivia.social.data.TranslationUserAnalysis
import com.norrivia.social.data.UserAnalyses
import com.norrivia.social.data.UserAnalysis
import com.norrivia.social.data.UserAnalysisLikes
import com.norrivia.social.data.rest.social.model.SocialUserAnalysisLikeBody
import com.norrivia.social.data.rest.social.model.SocialUserAnalysisPublishBody
import com.norrivia.social.data.rest.social.model.SocialUserAnalysisReportBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface UserAnalysisApi {
    /**
     * Lists analyses for one event. When page is null, Retrofit omits next_page, which requests
     * the first page; later pages pass the token from the previous response.
     */
    @GET("user-analyses/event")
    @Headers("Accept: application/protobuf")
    suspend fun getEventUserAnalyses(
        @Query("event_id") eventId: String,
        @Query("next_page") page: String?
    ): UserAnalyses

    @GET("user-analyses")
    @Headers("Accept: application/protobuf")
    suspend fun getUserAnalysis(@Query("user_analysis_id") analysisId: String): UserAnalysis

    /**
     * Declares no return value, so the caller gets only success or a thrown error.
     */
    @DELETE("user-analyses")
    @Headers("Accept: application/protobuf")
    suspend fun deleteUserAnalysis(@Query("user_analysis_id") analysisId: String)

    /**
     * Several analysis ids travel in a single string parameter, so the caller must join them into
     * the format the server expects.
     */
    @GET("state/user-analyses/likes")
    @Headers("Accept: application/protobuf")
    suspend fun getUserAnalysisLikes(
        @Query("user_analysis_ids") userAnalysisIds: String,
    ): UserAnalysisLikes

    /**
     * Like the likes query, tournament ids are passed as one joined string, and pages follow the
     * next_page token.
     */
    @GET("user-analyses/tournament")
    @Headers("Accept: application/protobuf")
    suspend fun getTournamentUserAnalyses(
        @Query("tournament_ids") tournamentIds: String,
        @Query("next_page") page: String?
    ): UserAnalyses

    @GET("user-analyses/user")
    @Headers("Accept: application/protobuf")
    suspend fun getUserUserAnalyses(
        @Query("user_id") userId: String,
        @Query("next_page") page: String?
    ): UserAnalyses

    /**
     * Unliking uses a POST with the same body type as liking, not a DELETE.
     */
    @POST("user-analyses/like/remove")
    @Headers("Accept: application/protobuf")
    suspend fun removeUserAnalysisLike(@Body body: SocialUserAnalysisLikeBody)

    @POST("moderation/report/user-analysis")
    @Headers("Accept: application/protobuf")
    suspend fun reportUserAnalysis(@Body body: SocialUserAnalysisReportBody)

    @POST("user-analyses/like")
    @Headers("Accept: application/protobuf")
    suspend fun likeUserAnalysis(@Body body: SocialUserAnalysisLikeBody)

    @POST("user-analyses")
    @Headers("Accept: application/protobuf")
    suspend fun publishUserAnalysis(@Body body: SocialUserAnalysisPublishBody)

    /**
     * Returns the analysis in the requested language. Both the id and the language code are
     * required.
     */
    @GET("translate/user-analysis")
    @Headers("Accept: application/protobuf")
    suspend fun getTranslatedUserAnalysis(
        @Query("user_analysis_id") analysisId: String,
        @Query("language_code") languageCode: String
    ): TranslationUserAnalysis

    /**
     * Popular analyses for the given user id, paged like the other list endpoints.
     */
    @GET("user-analyses/popular")
    @Headers("Accept: application/protobuf")
    suspend fun getPopularUserAnalyses(
        @Query("user_id") userId: String,
        @Query("next_page") page: String?
    ): UserAnalyses
}
