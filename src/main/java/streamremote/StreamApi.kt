package streamremote

import com.ixvavan.BetradarStreamInfo
import com.ixvavan.ImgArenaAccessToken
import com.ixvavan.InfrontSportsStreamInfo
import com.ixvavan.StatsPerformAccessToken
import com.norrivia.stats.data.model.streaming.info.imgarena.ImgArenaStreamInfo
import com.norrivia.stats.data.model.streaming.info.perform.PerformStreamInfo
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

/** The video stream calls: where a match's stream plays, by provider. Each call names its full address. */
interface StreamApi {

    /** The BetRadar stream of [streamId], from the stats back end's stream service at [url]. */
    @GET
    fun fetchStreamUrl(
        @Url url: String,
        @Header("Accept") accept: String,
        @Query("streamId") streamId: String,
    ): Single<BetradarStreamInfo>

    /** The IMG Arena stream of event [eventId], from IMG Arena's service at [url]. */
    @GET
    fun fetchImgArenaStream(
        @Url url: String,
        @Query("eventId") eventId: String,
        @Query("clientId") clientId: String,
        @Query("timestamp") timestamp: Long,
        @Header("Authorization") authorization: String,
    ): Single<ImgArenaStreamInfo>

    /** The Perform stream of asset [assetUuid] for user [userUuid], from the stream service at [url]. */
    @GET
    fun fetchPerformStream(
        @Url url: String,
        @Query("assetUuid") assetUuid: String,
        @Query("userUuid") userUuid: String,
        @Header("Authorization") authorization: String,
    ): Single<PerformStreamInfo>

    /** An IMG Arena access token, from the stats back end's token service at [url]. */
    @GET
    fun getImgArenaAccessToken(
        @Url url: String,
        @Header("Accept") accept: String,
    ): Single<ImgArenaAccessToken>

    /** A Perform access token for the stream of [fixtureUuid], from the token service at [url]. */
    @GET
    fun getPerformAccessToken(
        @Url url: String,
        @Header("Accept") accept: String,
        @Query("fixtureUuid") fixtureUuid: String,
    ): Single<StatsPerformAccessToken>

    /** The Infront stream of event [eventId] for user [userUuid], from the stream service at [url]. */
    @GET
    fun getInfrontStream(
        @Url url: String,
        @Header("Accept") accept: String,
        @Query("eventId") eventId: String,
        @Query("userUuid") userUuid: String,
    ): Single<InfrontSportsStreamInfo>
}
