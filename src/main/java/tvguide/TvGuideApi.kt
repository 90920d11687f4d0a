package tvguide

import com.ixvavan.TvGuide
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The TV guide of the stats service, answered in Wire protobuf (a [TvGuide]: the events on TV, each with the
 * channels that broadcast it, their times and regions). The first commit has the guide's messages and its
 * per-event mapping (app.jalvedor.TvGuideChannelsMapper) but no call for it; this path, like the other general
 * stats calls, takes the application variant and the language.
 */
@JvmSuppressWildcards
interface TvGuideApi {

    @GET("tv/guide/{applicationVariant}/{languageCode}")
    fun getTvGuide(
        @Path("applicationVariant") applicationVariant: String,
        @Path("languageCode") languageCode: String,
    ): Single<TvGuide>
}
