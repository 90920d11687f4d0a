package league.api

import app.di.WireConverterFactory
import com.norrivia.social.data.LeagueRounds
import com.norrivia.social.data.LeagueUser
import com.norrivia.social.data.Leagues
import com.norrivia.social.data.RoundDivision
import com.norrivia.social.data.rest.social.model.SocialLeagueUserOptInPostBody
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import okhttp3.OkHttpClient
import remoteconfig.RemoteConfigLoader
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import social.config.SocialApiConfig

/**
 * The social back end's league calls ([LeagueApi]) at the social base URL that the remote config
 * names (its "social" section's "baseUrl"); the API is built again when that URL changes. Every
 * call fails (IllegalStateException) while the remote config names no social back end, or once
 * [updateConfig] has given a config with the social features off. Errors of the calls are thrown
 * to the caller.
 */
class LeaguesRestApiManager(
    private val remoteConfigLoader: RemoteConfigLoader,
    private val httpClient: OkHttpClient,
) {
    @Volatile
    private var config: SocialApiConfig? = null

    private var api: Pair<String, LeagueApi>? = null

    /** Takes the social config of the app (SocialHomeViewModel hands each new one). */
    fun updateConfig(config: SocialApiConfig) {
        this.config = config
    }

    /** The user's leagues, the current one first. */
    suspend fun getLeagues(): Leagues = api().fetchLeagues()

    /** Opts the user in to the league [leagueId]. */
    suspend fun joinLeague(leagueId: String) {
        api().optInLeagueUser(SocialLeagueUserOptInPostBody(leagueId))
    }

    /** The division [divisionId] of the round [roundId] of the league [leagueId], with its users. */
    suspend fun getRoundDivision(roundId: String, leagueId: String, divisionId: String): RoundDivision =
        api().fetchRoundDivision(leagueId, roundId, divisionId)

    /** The rounds (past challenges) of the league [leagueId]. */
    suspend fun getLeagueRounds(leagueId: String): LeagueRounds = api().fetchLeagueRounds(leagueId)

    /** The user in the round [roundId] of the league [leagueId]: the division he plays in. */
    suspend fun getLeagueUser(roundId: String, leagueId: String): LeagueUser =
        api().fetchLeagueUser(leagueId, roundId)

    /** The final standings of the division [divisionId] of a past round (looked up by that id alone). */
    suspend fun getLeagueDivision(divisionId: String): RoundDivision = api().fetchRoundDivisionHistory(divisionId)

    private suspend fun api(): LeagueApi {
        check(config?.isSocialEnabled != false) { "The social features are off." }
        val remoteConfig = remoteConfigLoader.latest.filterNotNull().first()
        val baseUrl = remoteConfig.social?.get("baseUrl")?.takeIf { it.isJsonPrimitive }?.asString
            ?.takeIf { it.isNotEmpty() }
            ?: throw IllegalStateException("The remote config names no social back end.")
        synchronized(this) {
            api?.let { (url, built) -> if (url == baseUrl) return built }
            val built = Retrofit.Builder()
                .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
                .client(httpClient)
                .addConverterFactory(WireConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(LeagueApi::class.java)
            api = baseUrl to built
            return built
        }
    }
}
