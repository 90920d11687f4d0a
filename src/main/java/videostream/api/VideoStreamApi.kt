/*
 * Declares the video-stream endpoints for Retrofit: starting and stopping a stream, publishing,
 * reading, deleting and reporting recordings, adding or removing likes, and reading per-video
 * likes and the stream channel. Every method is suspend, so it must be called from a coroutine,
 * and an error status throws from the call. Every endpoint requests protobuf responses.
 */
package videostream.api

import com.norrivia.social.data.UserVideoLikes
import com.norrivia.social.data.VideoStream
import com.norrivia.social.data.VideoStreamChannel
import com.norrivia.social.data.VideoStreams
import com.norrivia.social.data.rest.social.model.SocialVideoStreamLikeBody
import com.norrivia.social.data.rest.social.model.SocialVideoStreamLikeRemoveBody
import com.norrivia.social.data.rest.social.model.SocialVideoStreamPublishBody
import com.norrivia.social.data.rest.social.model.SocialVideoStreamReportBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

internal interface VideoStreamApi {

    /**
     * No body or parameters are sent, and the response body is discarded; an error status throws
     * from the call.
     */
    @Headers("Accept: application/protobuf", "Content-Type: application/json")
    @POST("video/stream/start")
    suspend fun startVideoStream()

    @Headers("Accept: application/protobuf", "Content-Type: application/json")
    @POST("video/stream/stop")
    suspend fun stopVideoStream()

    /**
     * The body object is serialized by the Retrofit converter; only the Accept header is set here.
     */
    @Headers("Accept: application/protobuf")
    @POST("video/stream/recording/publish")
    suspend fun publishRecording(
        @Body body: SocialVideoStreamPublishBody,
    )

    /**
     * Shares its path with getPublishedRecording below; only the HTTP method, DELETE or GET,
     * selects the operation for the same stream_id.
     */
    @DELETE("video/stream/recording/published")
    @Headers("Accept: application/protobuf")
    suspend fun deletePublishedRecording(
        @Query("stream_id") streamId: String,
    )

    @GET("video/stream/recordings/published")
    @Headers("Accept: application/protobuf")
    suspend fun getPublishedRecordings(@Query("page") page: String?): VideoStreams

    @GET("video/stream/recording")
    @Headers("Accept: application/protobuf")
    suspend fun getRecording(
        @Query("stream_id") streamId: String,
    ): VideoStream

    @GET("video/stream/recording/published")
    @Headers("Accept: application/protobuf")
    suspend fun getPublishedRecording(
        @Query("stream_id") streamId: String,
    ): VideoStream

    @Headers("Accept: application/protobuf")
    @POST("moderation/report/video-stream")
    suspend fun reportVideoStream(
        @Body body: SocialVideoStreamReportBody,
    )

    @Headers("Accept: application/protobuf")
    @POST("video/stream/like")
    suspend fun likeVideoStream(
        @Body body: SocialVideoStreamLikeBody,
    )

    @Headers("Accept: application/protobuf")
    @POST("video/stream/like/remove")
    suspend fun removeVideoStreamLike(
        @Body body: SocialVideoStreamLikeRemoveBody,
    )

    @GET("video/stream/recordings/published/user")
    @Headers("Accept: application/protobuf")
    suspend fun getUserPublishedRecordings(
        @Query("user_id") userId: String,
        @Query("page") page: String?,
    ): VideoStreams

    /**
     * All ids go into one query value, so any joining of several ids must happen before this call.
     */
    @GET("state/videos/likes")
    @Headers("Accept: application/protobuf")
    suspend fun getUserVideoLikes(
        @Query("video_ids") videoIds: String,
    ): UserVideoLikes

    @GET("video/stream/channel")
    @Headers("Accept: application/protobuf")
    suspend fun getVideoStreamChannel(): VideoStreamChannel
}
