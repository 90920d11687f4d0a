package valreto

import io.reactivex.rxjava3.core.Single
import statsapi.StatsApi
import statsapi.StatsRepository

/**
 * The stats calls that a general-sport match's lineups are loaded with (matchdetails.MatchDetailsStateHolder,
 * through app.rx.mappers.CompositeMapper's kind 28): the match's lineups and its teams' squads, from the
 * stats service ([BasketballLineupsRepository]). Its [StatsApi] makes only the lineups call; the
 * competition calls (sport, tables, cups) are the competition screens' own sources and fail here.
 */
class LineupsStatsRepository(
    private val repository: BasketballLineupsRepository,
) : StatsRepository {

    private val api = LineupsApi(repository)

    override fun apiSingle(): Single<StatsApi> = Single.just(api)

    override fun getConfig(): Any = repository.config()

    override fun getTeamSquad(teamId: Int): Single<Any> = repository.fetchTeamSquad(teamId.toString()).map { it }

    /** The lineups call of the stats service; the others are not made from a match's lineups. */
    private class LineupsApi(private val repository: BasketballLineupsRepository) : StatsApi {

        override fun getLineups(platformId: String): Single<Any> = repository.fetchLineups(platformId).map { it }

        override fun getAppConfig(locale: String, countryCode: String): Single<Any> = notMadeHere("app config")

        override fun getSportInfo(platformId: String): Single<Any> = notMadeHere("sport info")

        override fun getTable(tableId: String): Single<Any> = notMadeHere("table")

        override fun getSeasonTable(sportId: Int, categoryId: Int, competitionId: Int, tournamentId: Int, seasonId: Int): Single<Any> =
            notMadeHere("season table")

        override fun getCup(cupId: String): Single<Any> = notMadeHere("cup")

        override fun getSeasonCup(sportId: Int, categoryId: Int, competitionId: Int, tournamentId: Int, seasonId: Int): Single<Any> =
            notMadeHere("season cup")

        private fun notMadeHere(call: String): Single<Any> =
            Single.error(UnsupportedOperationException("The $call call is not made from a match's lineups."))
    }
}
