package valreto

import app.di.StatsApiCache
import app.soccer.SoccerRepository
import com.ixvavan.Lineups
import com.ixvavan.Squad
import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient

/**
 * A basketball match's lineups from the stats service ([BasketballLineupsApi]) at the stats service
 * of the app's config: the config (base URL, application variant, language) is the one that the
 * stats back end ([SoccerRepository]) was given last; the API is built again when its base URL
 * changes.
 */
class BasketballLineupsRepository(
    private val statsRepository: SoccerRepository,
    okHttpClient: OkHttpClient,
) {

    private val apis = StatsApiCache(okHttpClient, BasketballLineupsApi::class.java)

    /** The lineups of the match [matchId] (its stats id, "sr:match:<id>"), once the first config is there. */
    fun fetchLineups(matchId: String): Single<Lineups> =
        Single.wrap(statsRepository.apiObservable())
            .flatMap {
                val config = statsRepository.requireConfig()
                apis.apiFor(config.baseUrl).getLineups(config.applicationVariant, config.languageCode, matchId)
            }

    /** The squad of the team [teamId] (its stats id), once the first config is there. */
    fun fetchTeamSquad(teamId: String): Single<Squad> =
        Single.wrap(statsRepository.apiObservable())
            .flatMap {
                val config = statsRepository.requireConfig()
                apis.apiFor(config.baseUrl).getTeamSquad(config.applicationVariant, config.languageCode, teamId)
            }

    /** The stats config that the calls are made with (base URL, application variant, language). */
    fun config(): Any = statsRepository.requireConfig()
}
