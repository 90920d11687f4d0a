/*
 * Runs the RxJava mapping steps that feed the match details presenter, picked by kind. Branch 1
 * takes the loaded details, statistics, timeline and enabled flag, looks up a ratings stream for
 * the event and hands them on through StatsResultCombiner. Branch 0 turns a five-part tuple of
 * those values plus ratings into UI state via the presenter's state mapper. Branch 2 pairs a shown
 * flag with a bonus dialog model, and the last branch builds a stream from the stats config and a
 * stored dialog-shown preference. All branches read their collaborators from the shared presenter.
 */
package app.matchdetails2

import app.bonus.BonusDialogUiModel
import app.config.StatsConfigRepository
import app.configmapper.StatsConfigMapper
import app.details.MatchDetailsState
import app.flows.FlowCombiners
import app.functions.MapperFunction
import app.mapperinput.BonusInfoInput
import app.mapperinput.StatsStateInput
import app.mapperrunner.MapperRunner
import app.playerstatsdialog.PlayerStatsDialogTransform
import result.DataResult
import app.statscombine.StatsResultCombiner
import app.tuples.Quadruple
import app.tuples.Quintuple
import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixStatisticsState
import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixTimelinePostMatchState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.asObservable

// kind selects which of the merged mapper bodies this instance runs.
class MatchDetailsStateMapper(@JvmField val viewModel: DorraNixPresenter, @JvmField val kind: Int) : Function<Any?, Any?> {

    override fun apply(o: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val (result, statistics, timeline, ratings, enabled) = o as Quintuple<*, *, *, *, *>
                val dataResult = result as DataResult<*>
                val statisticsState = statistics as DorraNixStatisticsState?
                val timelineState = timeline as DorraNixTimelinePostMatchState?
                val ratingsMap = ratings as Map<*, *>
                val isEnabled = enabled as Boolean
                val stateMapper = viewModel.stateMapper
                // The latest state is taken via getLatest, while the timeline flag, period name
                // and status name come from getOrNull and default to false and empty strings when
                // it yields no state. Statistics and timeline must be non-null here, or the !!
                // checks throw.
                val latestState = dataResult.getLatest() as MatchDetailsState?
                stateMapper.mapToState(
                    StatsStateInput(
                        latestState,
                        statisticsState!!,
                        timelineState!!,
                        (dataResult.getOrNull() as MatchDetailsState?)?.hasTimeline ?: false,
                        (dataResult.getOrNull() as MatchDetailsState?)?.periodName ?: "",
                        (dataResult.getOrNull() as MatchDetailsState?)?.statusName ?: "",
                        ratingsMap,
                        isEnabled
                    )
                )
            }
            1 -> {
                val (result, statistics, timeline, enabled) = o as Quadruple<*, *, *, *>
                val dataResult = result as DataResult<*>
                val statisticsState = statistics as DorraNixStatisticsState?
                val timelineState = timeline as DorraNixTimelinePostMatchState?
                val isEnabled = enabled as Boolean
                // The event id is null when the result holds no state or no event detail.
                val eventId = (dataResult.getOrNull() as MatchDetailsState?)?.eventDetail?.id
                // With an event id, ratings come from the presenter's timeline state observed for
                // that event, converted from a Flow to an Observable; without one, a single empty
                // map is emitted so a ratings value still arrives downstream.
                val ratingsObservable: Observable<*> = if (eventId != null) {
                    viewModel.timelineState.observe(eventId).asObservable(EmptyCoroutineContext)
                } else {
                    Observable.just(emptyMap<Any, Any>())
                }
                // The combiner holds the four unpacked inputs and is handed, together with the
                // ratings stream, to V_2.
                val combiner = StatsResultCombiner(dataResult, statisticsState, timelineState, isEnabled, 2)
                io.reactivex.rxjava3.internal.operators.observable.V_2(ratingsObservable, combiner, 1)
            }
            2 -> {
                val isShown = o as Boolean
                val bonusInfoMapper = viewModel.bonusInfoMapper
                val input = BonusInfoInput
                // The mapping runs through MapperRunner with the bonus mapper's exception handler,
                // and the cast allows the resulting dialog model to be null.
                val mapping = MapperFunction(18, bonusInfoMapper)
                val bonusDialog = MapperRunner.runMapping(bonusInfoMapper.exceptionHandler, input, mapping) as BonusDialogUiModel?
                Pair(isShown, bonusDialog)
            }
            else -> {
                val dataResult = o as DataResult<*>
                val useCase = viewModel.showBannerGetUseCase
                // Features default to an empty list when there is no state, no event detail or no
                // feature list.
                val features = (dataResult.getOrNull() as MatchDetailsState?)?.eventDetail?.features ?: emptyList()
                // The config holder's repository is cast to StatsConfigRepository; any other
                // repository type throws ClassCastException.
                val configObservable = (useCase.configHolder.repository as StatsConfigRepository).observeConfig()
                // distinctUntilChanged drops consecutive equal mapped configs, so an unchanged
                // config does not re-trigger the combination below.
                val distinctObservable = io.reactivex.rxjava3.internal.operators.observable.V_2(
                    configObservable,
                    StatsConfigMapper,
                    1
                ).distinctUntilChanged()
                // The config stream becomes a Flow and is combined with the preference flow for
                // whether the soccer player match stats dialog was shown. The pair is transformed
                // with the event features, and the result is converted back to an Observable.
                FlowCombiners.combineWith(
                    distinctObservable.asFlow(),
                    useCase.preferences.getIsSoccerPlayerMatchStatsDialogShown(),
                    PlayerStatsDialogTransform(features, null, 1)
                ).asObservable(EmptyCoroutineContext)
            }
        }
    }
}
