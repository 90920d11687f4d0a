package statsapi

import app.di.StatsApiCache
import com.ixvavan.PlayerDetails
import config.ApiConfig
import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient
import statsrest.DravaNiaRepository

/**
 * The general-sport details of the stats service that a player's details load
 * (playerdetails.PlayerDetailsLoader): the stats config ([getConfig], the one of
 * [DravaNiaRepository]), then the player's details at the service it names ([getPlayerDetails]).
 */
class CompetitionDetailsRepository(
    private val dravaNiaRepository: DravaNiaRepository,
    okHttpClient: OkHttpClient,
) {

    private val apis = StatsApiCache(okHttpClient, PlayerDetailsApi::class.java)

    /** The stats config, once the stats back end has its first one. */
    fun getConfig(): Single<ApiConfig> = dravaNiaRepository.getApiConfig()

    /** The details of the player [playerId] (the number of his stats id) from the stats service that [config] names. */
    fun getPlayerDetails(config: ApiConfig, playerId: String): Single<PlayerDetails> =
        apis.apiFor(config.baseUrl).getPlayerDetails(config.applicationVariant, config.languageCode, playerId)
}
