package statsapi

import io.reactivex.rxjava3.core.Single

/**
 * The stats back end's calls that the competition, match and head-to-head screens make; each
 * answers with the decoded message of its resource.
 */
interface StatsApi {
    /** The stats config of the app for a content [locale] and a [countryCode]. */
    fun getAppConfig(locale: String, countryCode: String): Single<Any>

    /** The sport of a competition (com.peldeto.proto.common.SportInfo), by its platform id. */
    fun getSportInfo(platformId: String): Single<Any>

    /** A match's lineups, by its platform id. */
    fun getLineups(platformId: String): Single<Any>

    /** A table (com.ixvavan.Table), by its id. */
    fun getTable(tableId: String): Single<Any>

    /** The table of a season (com.ixvavan.Table), by its sport, category, competition, tournament and season ids. */
    fun getSeasonTable(sportId: Int, categoryId: Int, competitionId: Int, tournamentId: Int, seasonId: Int): Single<Any>

    /** A cup (com.ixvavan.Cup), by its id. */
    fun getCup(cupId: String): Single<Any>

    /** The cup of a season (com.ixvavan.Cup), by its sport, category, competition, tournament and season ids. */
    fun getSeasonCup(sportId: Int, categoryId: Int, competitionId: Int, tournamentId: Int, seasonId: Int): Single<Any>
}
