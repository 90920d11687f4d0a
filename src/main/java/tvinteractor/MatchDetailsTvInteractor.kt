package tvinteractor

import LQ.n_2
import app.match.pages.MatchContext
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.norrivia.stats.data.model.streaming.StreamProviderType
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.feature.tv.matchdetails.model.args.MatchDetailsTvType
import config.ConfigProvider
import config.StatsConfigProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import match.details.MatchDetailsLoader
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import remoteconfig.RemoteConfigLoader
import stream.StreamDataWrapper
import stream.UrlSource
import stream.errors.StreamGenericException
import stream.errors.StreamGeolocationException
import stream.errors.StreamNotAllowedException
import stream.errors.StreamNotLoggedInException
import streamerrors.NoDepositException

/**
 * The match TV's data: the match ([matchDataSource], loaded for the args of [setArgs]), its stream
 * ([streamPlayback]) and its visualization ([visualizationPlayback]) from the stats service's
 * `tv/stream` call ([streamApi]), the app's remote config ([appConfigProvider]) and the stats
 * screens' settings ([statsConfigProvider]).
 */
class MatchDetailsTvInteractor(
    private val matchDetailsLoader: MatchDetailsLoader,
    val appConfigProvider: ConfigProvider,
    val statsConfigProvider: StatsConfigProvider,
    private val streamApi: MatchStreamApi,
) {
    private var args: MatchDetailsArgsData? = null

    /** The opened match. */
    val matchDataSource = MatchDataSource(matchDetailsLoader)

    /** Loads the match of [args]. */
    fun setArgs(args: MatchDetailsArgsData) {
        this.args = args
        matchDetailsLoader.loadMatchDetails(args)
    }

    /** The match's stream (an error wrapper when it can't be played), loaded on each subscription. */
    val streamPlayback: n_2<StreamDataWrapper>
        get() = playback(MatchDetailsTvType.STREAM)

    /** The match's visualization, loaded on each subscription. */
    val visualizationPlayback: n_2<StreamDataWrapper>
        get() = playback(MatchDetailsTvType.VISUALIZATION)

    private fun playback(type: MatchDetailsTvType): n_2<StreamDataWrapper> =
        n_2.wrap(
            Observable.fromCallable {
                val current = args ?: throw IllegalStateException("The match TV has no match.")
                streamApi.load(current, type)
            }.subscribeOn(Schedulers.io()),
        )

    /** The match loaded by [loader]. */
    class MatchDataSource(private val loader: MatchDetailsLoader) {
        fun observe(): n_2<MatchContext> = loader.matchDetailsFlow
    }
}

/**
 * The stats service's `tv/stream` call (at the stats base URL of the remote config): the stream or
 * visualization of a match (`match_id`: the BetRadar match, else `ax:` and the Axilis id; `type`:
 * stream or visualization), answered as `{url, provider}` or `{error}` (geolocation, not_logged_in,
 * no_deposit, not_allowed).
 */
class MatchStreamApi(
    private val remoteConfigLoader: RemoteConfigLoader,
    private val client: OkHttpClient,
) {
    fun load(args: MatchDetailsArgsData, type: MatchDetailsTvType): StreamDataWrapper {
        val config = runBlocking { remoteConfigLoader.latest.filterNotNull().first() }
        val baseUrl = config.stats?.get("baseUrl")?.takeIf { it.isJsonPrimitive }?.asString
            ?: throw IllegalStateException("The remote config names no stats service.")
        val matchId = args.matchInfo.betRadarMatchId?.toString()
            ?: args.matchInfo.axilisMatchId?.let { "ax:$it" }
            ?: throw IllegalArgumentException("The match has no id.")
        val url = (baseUrl.trimEnd('/') + "/tv/stream").toHttpUrlOrNull()!!.newBuilder()
            .addQueryParameter("match_id", matchId)
            .addQueryParameter("type", type.name.lowercase())
            .build()
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (response.code == 404) {
                return StreamDataWrapper(e = StreamGenericException("The match has no ${type.name.lowercase()}."))
            }
            if (!response.isSuccessful) throw IllegalStateException("tv/stream answered ${response.code}")
            val json: JsonObject = JsonParser.parseString(text).asJsonObject
            val provider = json.get("provider")?.asString
                ?.let { name -> StreamProviderType.entries.firstOrNull { it.name.equals(name, true) } }
                ?: StreamProviderType.UNKNOWN
            val error = json.get("error")?.asString
            return when (error) {
                null -> StreamDataWrapper(UrlSource(json.get("url").asString), null, provider)
                "geolocation" -> StreamDataWrapper(e = StreamGeolocationException(), streamProvider = provider)
                "not_logged_in" -> StreamDataWrapper(e = StreamNotLoggedInException("Log in to watch the stream."), streamProvider = provider)
                "no_deposit" -> StreamDataWrapper(e = NoDepositException(), streamProvider = provider)
                "not_allowed" -> StreamDataWrapper(e = StreamNotAllowedException(), streamProvider = provider)
                else -> StreamDataWrapper(e = StreamGenericException(error), streamProvider = provider)
            }
        }
    }
}
