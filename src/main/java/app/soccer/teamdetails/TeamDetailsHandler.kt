/*
 * Implements every subscriber callback and switch-map step of the team-details pipelines in one
 * class, choosing behavior by the integer type given at construction. As a switch-map function it
 * turns a TeamOverview into a request stream: type 0 builds the next-match offer stream, type 1
 * builds top players for up to two seasons, and any other type builds the page-change stream. As a
 * consumer, types 0, 2, 4, 6 and 8 route a value to the matching view model relay or subject,
 * while other types route an error through handleError. The same number means different things in
 * apply and accept, so each instance serves one role.
 */
package app.soccer.teamdetails

import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.peldeto.proto.common.FeatureType
import com.peldeto.proto.soccer.TeamOverview
import details.TeamDetailsResponse
import extensions.toLoadResult
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import logging.Logger
import mappers.SwitchMapper
import model.SeasonTopPlayers
import model.TeamOverviewDataWrapper
import result.DataResult
import result.ErrorCause
import result.LoadError
import result.LoadResult

// Serves as subscriber callback or switch-map function depending on [type].
class TeamDetailsHandler(
    val viewModel: TeamDetailsViewModel,
    val type: Int,
): Consumer<Any>, Function<TeamOverview, Observable<*>> {

    /**
     * Turns an error into what each pipeline expects: the stats pipelines (3, 5, 7) push an error
     * result into their relay, so those relays stay open and carry the failure as data, while type
     * 1 and unknown types terminate their subject.
     */
    fun handleError(error: Throwable) {
        when(type) {
            1 -> {
                Logger.d(error)
                viewModel.requireSubject().onError(error)
            }

            3 -> {
                viewModel.formStatsRelay.onNext(LoadResult(LoadError(error)))
                Logger.d(error)
            }

            5 -> {
                viewModel.seasonStatsRelay.onNext(LoadResult(LoadError(error)))
                Logger.d(error)
            }

            7 -> {
                viewModel.superStatsRelay.onNext(DataResult(ErrorCause(error)))
            }

            else -> {
                Logger.d(error)
                // Ends nextMatchIdRelay; an errored BehaviorSubject ignores later onNext calls, so
                // every pipeline built on it stops receiving overviews.
                viewModel.nextMatchIdRelay.onError(error)
            }
        }
    }

    /**
     * Each branch casts value to the class its pipeline emits; a value of another class throws
     * ClassCastException, and generic arguments are not checked.
     */
    override fun accept(value: Any) {
        when(type) {
            // Receives the wrapper built by the combineLatest pipeline and forwards it to the
            // presenter subject.
            0 -> {
                val responseData = value as TeamOverviewDataWrapper
                viewModel.requireSubject().onNext(responseData)
            }
            1 -> handleError(value as Throwable)
            2 -> {
                val statsData = value as LoadResult<Any>
                viewModel.formStatsRelay.onNext(statsData)
            }
            3 -> handleError(value as Throwable)
            4 -> {
                val statsData = value as LoadResult<List<SeasonTopPlayers>>
                viewModel.seasonStatsRelay.onNext(statsData)
            }
            5 -> handleError(value as Throwable)
            6 -> {
                val statsData = value as DataResult<Any>
                viewModel.superStatsRelay.onNext(statsData)
            }
            7 -> handleError(value as Throwable)
            8 -> {
                // A result in LoadError state ends nextMatchIdRelay with its error, or with a
                // generic Throwable when errorOrNull gives null; any other state publishes the
                // response's team overview as the latest value.
                val response = value as TeamDetailsResponse
                val result = response.result
                if (result.state is LoadError) {
                    val error = result.errorOrNull()
                    viewModel.nextMatchIdRelay.onError(error ?: Throwable("Error occurred."))
                } else {
                    viewModel.nextMatchIdRelay.onNext(response.data.teamOverview)
                }
            }
            else -> handleError(value as Throwable)
        }
    }

    /**
     * Used by switchMap, so each new overview disposes the request stream built for the previous
     * one.
     */
    override fun apply(overview: TeamOverview): Observable<*> {
        return buildOverviewRequest(overview)
    }

    fun buildOverviewRequest(teamOverview: TeamOverview): Observable<*> {
        when(type) {
            0 -> {
                val matchId = teamOverview.nextMatch?.id

                // Without a next-match id, a single LoadError result is emitted instead of an
                // error, so formStatsRelay still gets a value.
                return if (matchId != null) {
                    val offeredMatchObservable = viewModel.offerProvider.observeJalvedorState(
                        T_2.K1(matchId), "TDOWNM", JalvedorScreenSource.TEAM_DETAILS_OVERVIEW_NEXT_MATCH)

                    offeredMatchObservable.toLoadResult()
                } else {
                    val error = NullPointerException("Couldn't fetch offer match with null id.")
                    Observable.just(LoadResult<Any>(LoadError(error)))
                }
            }

            1 -> {
                val teamId = teamOverview.team?.id
                // Candidates in priority order: the next match's season first (null when it lacks
                // top players), then form-match seasons ordered by FormMatchComparator, keeping
                // only those with top players.
                val seasonInfoList = buildList<MatchSeasonInfo?> {
                    add(
                        teamOverview
                            .takeIf { it.nextMatch?.season != null }
                            ?.nextMatch
                            ?.takeIf { it.season?.features?.contains(FeatureType.FEATURETYPE_TOP_PLAYERS) == true }
                            ?.let { match ->
                                match.season?.let { season ->
                                    MatchSeasonInfo(
                                        seasonId = season.id,
                                        seasonName = season.name,
                                        competitionId = season.competitionId,
                                        matchStartDateSeconds = match.matchDate?.epochSecond ?: 0L,
                                    )
                                }
                            }
                    )

                    val formMatchSeasons = teamOverview
                        .takeIf { it.form?.allMatches?.matches?.isNotEmpty() == true }
                        ?.form
                        ?.allMatches
                        ?.matches
                        ?.asSequence()
                        ?.sortedWith(FormMatchComparator())
                        ?.mapNotNull(MatchSeasonMapper.MATCH_TO_SEASON_INFO)
                        ?.toList()
                        .orEmpty()

                    addAll(formMatchSeasons)
                }

                // Example: a next match in season A and form matches in seasons A, B and C give
                // [A, A, B, C], which becomes [A, B] after dropping nulls, removing duplicate
                // seasonIds and keeping the first two.
                return if (teamId != null && seasonInfoList.isNotEmpty()) {
                    // At most two distinct seasons are requested.
                    val distinctSeasons = seasonInfoList
                        .asSequence()
                        .filterNotNull()
                        .distinctBy(MatchSeasonMapper.SEASON_INFO_TO_ID)
                        .take(2)
                        .toList()

                    // flatMapSingle subscribes to every season request and emits results as they
                    // finish, so they are filtered to loaded ones and sorted newest first before
                    // being gathered into one list; when none loaded, the list is empty.
                    Observable
                        .fromIterable(distinctSeasons)
                        .flatMapSingle(SwitchMapper(viewModel, 14, teamId) as Function<MatchSeasonInfo, SingleSource<SeasonTopPlayers>>)
                        .filter(TeamOverviewHelper.LOADED_DATA_FILTER)
                        .sorted(MatchStartDateComparator)
                        .toList()
                        .toObservable()
                        .toLoadResult()
                } else {
                    // The failure is emitted as a LoadError result, which the type 4 consumer
                    // passes on to seasonStatsRelay.
                    val error = Throwable("Team id is null or competition ids don't exist.")
                    Observable.just(LoadResult<Any>(LoadError(error)))
                }
            }

            else -> {
                val matchId = teamOverview.nextMatch?.id

                // With a next-match id the result is the page-change stream for selectedTabRelay;
                // without one, a single ErrorCause result is emitted for superStatsRelay.
                return if (matchId != null) {
                    T_2.K1(matchId)
                    viewModel.offerProvider.observePageChange(viewModel.selectedTabRelay)
                } else {
                    val error = Throwable("Couldn't fetch SuperStats.")
                    Observable.just(DataResult<Any>(ErrorCause(error)))
                }
            }
        }
    }
}
