package competitionusecase

import app.offer.odds.OfferUiUtils
import com.ixvavan.Cup
import com.ixvavan.DravaNia
import com.ixvavan.Season
import com.norrivia.stats.feature.competition.model.CompetitionInfo
import com.norrivia.stats.feature.competition.model.StatsCompetitionInfo
import competitiondata.CompetitionRawData
import competitions.CompetitionDataRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap
import result.DataResult
import result.DataSuccess
import result.ErrorCause

/**
 * A competition's details data from the stats service's competition call ([repository], by the
 * competition's stats key; its answer, a com.ixvavan.Cup, gives the competition, its category and
 * its season): the details and the selected season, the one that [selectSeason] picked last for the
 * competition, else the season of the args (a [StatsCompetitionInfo]'s seasonId), else the last
 * one. No favourites or room are known here (none). A failed load gives a failed details result.
 */
class CompetitionFilteredDataUseCaseImpl(
    private val repository: CompetitionDataRepository,
) : CompetitionFilteredDataUseCase {

    /** The season picked for each competition (by its key); "" for none. */
    private val selectedSeasons = ConcurrentHashMap<String, BehaviorSubject<String>>()

    override fun observeFilteredData(competitionInfo: CompetitionInfo): CompetitionDataStream {
        val key = competitionKey(competitionInfo)
        val details: Observable<DataResult<DravaNia>> = if (key == null) {
            Observable.just(DataResult(ErrorCause(IllegalStateException("The competition has no stats key."))))
        } else {
            repository.loadCompetitionByKey(key)
                .map { cup -> DataResult<DravaNia>(DataSuccess(toDetails(cup))) }
                .onErrorReturn { DataResult(ErrorCause(it)) }
        }
        val data = Observable.combineLatest(details, seasonSubject(competitionInfo)) { result, seasonId ->
            CompetitionRawData(result, season(result, seasonId), emptyList(), null)
        }
        return CompetitionDataStream(data)
    }

    override suspend fun selectSeason(competitionInfo: CompetitionInfo, seasonId: String) {
        seasonSubject(competitionInfo).onNext(seasonId)
    }

    private fun seasonSubject(competitionInfo: CompetitionInfo): BehaviorSubject<String> =
        selectedSeasons.getOrPut(competitionKey(competitionInfo).orEmpty()) {
            BehaviorSubject.createDefault((competitionInfo as? StatsCompetitionInfo)?.seasonId.orEmpty())
        }

    /** The stats key of the competition ("br:competition:<id>"), null without one. */
    private fun competitionKey(competitionInfo: CompetitionInfo): String? = when (competitionInfo) {
        is StatsCompetitionInfo -> competitionInfo.competitionId
        else -> competitionInfo.contestId
    }?.takeIf { it.isNotBlank() }

    /** The details that the competition call gives: its competition, category and season. */
    private fun toDetails(cup: Cup): DravaNia = DravaNia(
        competition = cup.competition,
        category = cup.category,
        seasons = listOfNotNull(cup.season),
    )

    /** The season [seasonId] (its id or key) of the details, else their last season; a failed result without one. */
    private fun season(details: DataResult<DravaNia>, seasonId: String): DataResult<Season> {
        details.errorOrNull()?.let { return DataResult(ErrorCause(it)) }
        val seasons = details.dataOrNull()?.seasons.orEmpty()
        val season = seasons.lastOrNull { it.id.toString() == seasonId || OfferUiUtils.seasonKey(it) == seasonId ||
            seasonId.substringAfterLast(':') == it.id.toString() } ?: seasons.lastOrNull()
        return if (season != null) DataResult(DataSuccess(season)) else DataResult(ErrorCause(NoSuchElementException("The competition has no season.")))
    }
}
