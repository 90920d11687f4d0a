package competitionusecase

import app.offer.odds.OfferUiUtils
import com.ixvavan.Cup
import com.ixvavan.DravaNia
import com.ixvavan.Season
import com.ixvavan.TournamentProvideridsMapping
import com.norrivia.stats.feature.competition.model.CompetitionInfo
import com.norrivia.stats.feature.competition.model.StatsCompetitionInfo
import competitiondata.CompetitionRawData
import competitions.CompetitionDataRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import app.soccer.SoccerRepository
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
 * A soccer competition's other seasons, which the competition call doesn't list, come from the soccer
 * stats' competition details ([soccerRepository], soccer/competition/details by the competition's
 * platform id; none where that call fails): they come before the competition call's season, which
 * stays the default. Its tournament mappings (the ids of the competition's tournaments at the offer and at
 * betradar) are the details' tournament mappings.
 */
class CompetitionFilteredDataUseCaseImpl(
    private val repository: CompetitionDataRepository,
    private val soccerRepository: SoccerRepository? = null,
) : CompetitionFilteredDataUseCase {

    /** The season picked for each competition (by its key); "" for none. */
    private val selectedSeasons = ConcurrentHashMap<String, BehaviorSubject<String>>()

    override fun observeFilteredData(competitionInfo: CompetitionInfo): CompetitionDataStream {
        val key = competitionKey(competitionInfo)
        val details: Observable<DataResult<DravaNia>> = if (key == null) {
            Observable.just(DataResult(ErrorCause(IllegalStateException("The competition has no stats key."))))
        } else {
            repository.loadCompetitionByKey(key)
                .flatMapSingle { cup -> soccerDetails(cup).map { soccer -> toDetails(cup, soccer) } }
                .map { details -> DataResult<DravaNia>(DataSuccess(details)) }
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

    /**
     * The details that the competition call gives: its competition, category and season, after the
     * soccer competition's other seasons ([soccerDetails], keyed by their platform ids), with the soccer
     * details' tournament mappings.
     */
    private fun toDetails(cup: Cup, soccer: com.peldeto.proto.soccer.DravaNia): DravaNia {
        val current = cup.season
        val others = soccer.seasons.filter { it.id.isNotEmpty() && it.id != current?.platformId }.map { season ->
            Season(name = season.name, startDate = season.startDate, endDate = season.endDate, platformId = season.id)
        }
        return DravaNia(
            competition = cup.competition,
            category = cup.category,
            tournamentsMappings = soccer.tournamentMappings.flatMap { mapping ->
                mapping.axilis.map { TournamentProvideridsMapping(axilis = it) } + mapping.betradar.map { TournamentProvideridsMapping(betradar = it) }
            },
            seasons = others + listOfNotNull(current),
        )
    }

    /** The details of a soccer competition (sport 1 with a platform id) in the soccer stats; empty ones for another. */
    private fun soccerDetails(cup: Cup): Single<com.peldeto.proto.soccer.DravaNia> {
        val platformId = cup.competition?.platformId
        if (soccerRepository == null || cup.sportId != 1 || platformId.isNullOrBlank()) return Single.just(com.peldeto.proto.soccer.DravaNia())
        return Single.wrap(soccerRepository.fetchByCompetition(platformId))
            .map { it as com.peldeto.proto.soccer.DravaNia }
            .onErrorReturnItem(com.peldeto.proto.soccer.DravaNia())
    }

    /** The season [seasonId] (its id or key) of the details, else their last season; a failed result without one. */
    private fun season(details: DataResult<DravaNia>, seasonId: String): DataResult<Season> {
        details.errorOrNull()?.let { return DataResult(ErrorCause(it)) }
        val seasons = details.dataOrNull()?.seasons.orEmpty()
        val season = seasons.lastOrNull { it.id.toString() == seasonId || OfferUiUtils.seasonKey(it) == seasonId ||
            seasonId.substringAfterLast(':') == it.id.toString() } ?: seasons.lastOrNull()
        return if (season != null) DataResult(DataSuccess(season)) else DataResult(ErrorCause(NoSuchElementException("The competition has no season.")))
    }
}
