package app.stats

import com.ixvavan.Search
import com.ixvavan.TennisRankings
import com.norrivia.stats.data.model.SearchQuery
import com.norrivia.stats.data.model.TennisTablesType
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The statistics service (index 19 of the API holder).
 * Retrofit builds it in [network.calladapter.CallAdapterFactoryHolder]; it declares only the calls
 * that the app makes through it. Its calls name the stats language and region in the path
 * ("{languageId}/{regionId}") and are answered in Wire protobuf.
 */
interface StatsApi {

    /** The tennis ranking table of [type] (ATP or WTA). */
    @Headers("Accept: application/protobuf")
    @GET("tennis/tables/{languageId}/{regionId}")
    fun getTennisTables(
        @Path("languageId") languageId: String,
        @Path("regionId") regionId: String,
        @Query("type") type: TennisTablesType,
    ): Single<TennisRankings>

    /** The teams, competitions and players whose names match [query] (of the query's types). */
    @Headers("Accept: application/protobuf")
    @POST("search/{languageId}/{regionId}")
    fun search(
        @Body query: SearchQuery,
        @Path("languageId") languageId: String,
        @Path("regionId") regionId: String,
    ): Single<Search>
}
