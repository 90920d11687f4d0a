package app.rankings

import app.rankings.filters.model.FiltersResult
import com.norrivia.core.flag.RemoteFlagMapperInputModel
import com.norrivia.stats.feature.common.soccer.model.SoccerDetailsAllHomeAwayFilter
import com.norrivia.stats.feature.rankings.model.PlayerRankingsArgsData
import com.norrivia.stats.feature.rankings.model.PlayerRankingsType
import config.ConfigProvider2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import provider.ProviderState
import timber.log.Timber

/** The filters that PlayerRankingsMapper builds (its mode 0): the competition, season and stat dropdowns. */
data class PlayerRankingsModel(
    val filters: FiltersResult,
)

/** The season of the rankings' args (its competition's season). */
data class RankingsSeasonInfo(val seasonId: String?)

/** The competition of the rankings' args and its sport (the team's sport; null: unknown). */
data class RankingsCompetitionInfo(val id: String?, val sportId: Int?)

/** The player that the rankings' args point at (his row is scrolled to). */
data class RankingsPlayerInfo(val id: String?)

/** The scope of the rankings' args. */
data class RankingsConfigInfo(val type: PlayerRankingsType)

val PlayerRankingsArgsData.seasonInfo: RankingsSeasonInfo
    get() = RankingsSeasonInfo(competitionInfo.seasonId)

val PlayerRankingsArgsData.competition: RankingsCompetitionInfo
    get() = RankingsCompetitionInfo(competitionInfo.competitionId, teamInfo.sportId)

val PlayerRankingsArgsData.player: RankingsPlayerInfo
    get() = RankingsPlayerInfo(playerInfo.playerId)

val PlayerRankingsArgsData.config: RankingsConfigInfo
    get() = RankingsConfigInfo(screenInfo.rankingsType)

/** The rankings' sport (its args' team's sport; null: unknown), as the filter analytics read it. */
data class RankingsSportInfo(val sportId: Int?)

val PlayerRankingsArgsData.rankingsInfo: RankingsSportInfo
    get() = RankingsSportInfo(teamInfo.sportId)

/** The all/home/away filter of the filter id [filterId] (all, home, away); ALL for another or none. */
fun SoccerDetailsAllHomeAwayFilter.Companion.fromFilterId(filterId: String?): SoccerDetailsAllHomeAwayFilter = from(filterId)

/** The analytics bundle of [params] (name to value). */
fun stats.analytics.StatsEventLogger.toBundle(vararg params: Pair<String, Any?>): android.os.Bundle = createBundle(*params)

/** The analytics manager that the stats events go to. */
val stats.analytics.StatsEventLogger.firebaseAnalytics: app.analytics.events.AnalyticsManager
    get() = analytics

/** The all/home/away filter of the filter key [key] (its id: all, home, away); ALL for another or none. */
fun SoccerDetailsAllHomeAwayFilter.Companion.from(key: String?): SoccerDetailsAllHomeAwayFilter =
    SoccerDetailsAllHomeAwayFilter.values().firstOrNull { it.filterId.equals(key, ignoreCase = true) || it.name.equals(key, ignoreCase = true) }
        ?: SoccerDetailsAllHomeAwayFilter.ALL

/**
 * [source] with the screen-open (analytics) data kept current: [fallback]'s (from the screen's
 * args alone) on subscribe, then [mapper]'s of each value (presenter.BasePresenter.bindState).
 */
fun <T : Any> presenter.BasePresenter.trackScreenOpen(source: Observable<T>, mapper: (T) -> Any, fallback: () -> Any): Observable<T> =
    bindState(source, fallback, mapper)

/** The environment's config (remote config and flags), as the rankings' list combines it. */
fun ConfigProvider2.observeConfig(): Observable<ProviderState> = observeFlags()

/** The round flag of [input]'s country. */
fun flag.FlagMapper.handleOutput(input: RemoteFlagMapperInputModel) = map(input)

/**
 * The rankings' selection and the row index to scroll to, as they come (before the list scrolls):
 * logged.
 */
class SelectedIndexConsumer(private val presenter: PlayerRankingsPresenter) : Consumer<Pair<Any, Int>> {
    override fun accept(value: Pair<Any, Int>) {
        Timber.d("Player rankings %s: row %d of %d", value.first, value.second, presenter.pageItems.size)
    }
}

/** The scroll index stream's values are handled on their way (GroupedConsumer); nothing is left to do at its end. */
object SelectedIndexResultHandler : (Pair<Any, Int>) -> Unit {
    override fun invoke(value: Pair<Any, Int>) = Unit
}

/** The scroll index stream failed: logged (the list stays where it is). */
class SelectedIndexErrorHandler(private val presenter: PlayerRankingsPresenter) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.w(error, "Player rankings (%s): no scroll index", presenter.argsData.competitionInfo.competitionId)
    }
}
