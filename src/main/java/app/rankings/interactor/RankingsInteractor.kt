package app.rankings.interactor

import app.core.presenter.BasePresenter
import app.rankings.item.PlayerRankingItem
import app.rankings.model.RankingsCompetition
import app.rankings.model.RankingsPage
import app.soccer.SoccerApi
import app.soccer.SoccerRepository
import com.norrivia.stats.feature.rankings.model.PlayerRankingsArgsData
import com.peldeto.proto.soccer.AvailableSeasonStats
import com.peldeto.proto.soccer.Competition
import com.peldeto.proto.soccer.PlayerSeasonRankings
import config.ApiConfig
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** The player rankings' selection: the stat (a PlayerStatType value, null: the season's first) and the season. */
data class RankingsSelectionState(
    val statId: Int?,
    val seasonId: String?,
)

/** The selection of the player rankings screen, which its pages follow. */
class RankingsSelection {
    private val subject: BehaviorSubject<RankingsSelectionState> = BehaviorSubject.create()

    /** Selects the stat [statId] (a PlayerStatType value, or its number as text; null: the season's first) of the season [seasonId]. */
    fun select(statId: Any?, seasonId: String?) {
        val stat = when (statId) {
            is Int -> statId
            null -> null
            else -> statId.toString().toIntOrNull()
        }
        subject.onNext(RankingsSelectionState(stat, seasonId))
    }

    /** The selection, the latest one first. */
    fun observe(): Observable<RankingsSelectionState> = subject.hide()

    val current: RankingsSelectionState?
        get() = subject.value
}

/** Each new selection, as the signal that the rankings' scroll index is taken again. */
object SelectionRefreshMapper : Function<RankingsSelectionState, ObservableSource<Any>> {
    override fun apply(selection: RankingsSelectionState): ObservableSource<Any> = Observable.just(selection)
}

/**
 * The player rankings' data: for each [selection] the stats back end's (SoccerApi) stats offered in
 * the season (competition/rankings/filters) and the rankings of the selected stat (its first when
 * none is selected; competition/rankings), as one [RankingsPage] of the competition of [argsData].
 */
class RankingsInteractor(
    private val soccerRepository: SoccerRepository,
    private val argsData: PlayerRankingsArgsData,
) : BasePresenter.Refreshable {

    val selection = RankingsSelection()

    private val refreshes: BehaviorSubject<Unit> = BehaviorSubject.createDefault(Unit)

    override fun refresh() = refreshes.onNext(Unit)

    /** A page for each selection (and each refresh). */
    fun observeRankingsPage(): Observable<RankingsPage> =
        Observable.combineLatest(selection.observe(), refreshes) { selected, _ -> selected }
            .switchMapSingle { loadPage(it) }

    private fun api(): Single<SoccerApi> = Single.wrap(soccerRepository.apiObservable()).map { it as SoccerApi }

    private fun config(): ApiConfig = soccerRepository.requireConfig()

    private fun loadPage(selected: RankingsSelectionState): Single<RankingsPage> {
        val seasonId = selected.seasonId ?: argsData.competitionInfo.seasonId.orEmpty()
        return api().flatMap { api ->
            val config = config()
            api.fetchAvailableSeasonStats(config.applicationVariant, config.languageCode, seasonId, argsData.playerInfo.playerId)
                .flatMap { available ->
                    val statType = selected.statId
                        ?: available.statTypes.firstOrNull()?.type?.value
                        ?: 0
                    api.fetchPlayerSeasonRankings(config.applicationVariant, config.languageCode, seasonId, statType)
                        .map { rankings -> toPage(available, rankings, seasonId, statType) }
                }
        }
    }

    private fun toPage(available: AvailableSeasonStats, rankings: PlayerSeasonRankings, seasonId: String, statType: Int): RankingsPage {
        val competitionId = argsData.competitionInfo.competitionId ?: available.season?.competitionId
        val competition = Competition(id = competitionId.orEmpty(), name = available.season?.name.orEmpty())
        val items = rankings.all.map { ranking ->
            PlayerRankingItem(
                playerId = ranking.player?.id.orEmpty(),
                rank = ranking.rank,
                name = ranking.player?.name.orEmpty(),
                teamName = ranking.teams.firstOrNull()?.name,
                value = ranking.value,
            )
        }
        return RankingsPage(
            competitions = listOf(RankingsCompetition(competition, listOf(available))),
            competitionId = competitionId,
            seasonId = seasonId,
            statType = statType,
            rankings = rankings,
            players = rankings.all.mapNotNull { it.player },
            teams = rankings.all.flatMap { it.teams }.distinctBy { it.id },
            items = items,
        )
    }
}
