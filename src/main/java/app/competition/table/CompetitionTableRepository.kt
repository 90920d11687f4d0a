package app.competition.table

import app.di.StatsApiCache
import app.soccer.SoccerRepository
import com.ixvavan.Table
import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient

/**
 * A competition's standings (general sports) at the stats service of the app's config: the config
 * (base URL, application variant, language) is the one that the stats back end ([SoccerRepository])
 * was given last; the API ([CompetitionTableApi]) is built again when its base URL changes. Every
 * call asks for protobuf.
 */
class CompetitionTableRepository(
    private val statsRepository: SoccerRepository,
    okHttpClient: OkHttpClient,
) {

    private val apis = StatsApiCache(okHttpClient, CompetitionTableApi::class.java)

    /** The tables of the season [seasonKey] of the competition [competitionKey] (stats keys). */
    fun getSeasonTable(competitionKey: String, seasonKey: String): Single<Table> =
        Single.wrap(statsRepository.apiObservable())
            .map { statsRepository.requireConfig() }
            .flatMap { config ->
                apis.apiFor(config.baseUrl).getSeasonTable(config.applicationVariant, config.languageCode, competitionKey, seasonKey)
            }
}
