/*
 * Maps match, list-state, bet-group and image-URL streams into list models for StatsFragment, and
 * handles taps coming back from the list. In observeData each combined value first passes through
 * side-effect steps: they record the match, mark the screen open, fetch the previous match and
 * preselect a period. The value is then mapped and delivered on the main scheduler to the adapter.
 * statsListState is one mutable object that stateSubject also publishes; clicks change it in place
 * and re-emit it, which re-runs the mapping.
 */
package stats.view

import android.os.Bundle
import app.analytics2.AnalyticsTracker
import app.analytics.stats.TempStatsAnalytics
import app.base.BaseFragment
import assets.GetStaticAssetImageUrlUseCase as ObserveRemoteConfigRxUseCase
import app.match.cache.MatchDetailSource
import app.match.cache.e2
import app.matchstats.mapper.MatchStatsMapper
import app.match.extensions.isFinished
import app.match.extensions.isLive
import app.offer.OfferProvider
import disposables.addDisposable
import app.screenopen.TvCacheProvider
import app.screenopen.model.SeltaToInput
import app.survey.SurveyDisplayType
import app.survey.SurveyRequest
import app.survey.mapper.toEventState
import app.survey.usecase.CheckActiveSurveyUseCase
import com.bumptech.glide.e_2
import com.launchdarkly.sdk.android.T_2
import com.ixvavan.MatchDetail
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.sport.model.Sport
import com.norrivia.sport.stats.legacy.EmptyScreenType
import com.norrivia.sport.stats.legacy.scorealarmui.features.stats.model.StatsViewModelState
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.MatchStatsArgsData
import com.norrivia.survey.navigation.SurveyDialogScreenType
import com.norrivia.survey.ui.pager.model.SurveyPagerArgsData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx3.asObservable
import timber.log.Timber
import models.HighlightsBlockModel
import models.StatsBlockModel
import otherinfo.OtherInfoItem

class StatsPresenter(
    private val matchDetailsSubject: Observable<MatchDetail>,
    private val eventDataManager: MatchDetailSource,
    private val mapper: MatchStatsMapper,
    private val screenOpenDataMapper: TvCacheProvider,
    private val analyticsManager: AnalyticsTracker,
    private val tempStatsAnalyticsManager: TempStatsAnalytics,
    private val argsData: MatchStatsArgsData.General,
    private val checkActiveSurveyUseCase: CheckActiveSurveyUseCase,
    private val getStaticAssetImageUrlUseCase: ObserveRemoteConfigRxUseCase,
    private val offerProvider: OfferProvider
) : BasePresenter<StatsView>(), ChatMessageActions {
    /**
     * The error fallback maps from this last seen match; while it is null the error is rethrown.
     */
    private var matchDetails: MatchDetail? = null
    /**
     * Filled by a separate fetch that does not emit into the stream, so a fetched match shows only
     * from the next combined emission on; until then the mapper gets null.
     */
    private var previousMatch: MatchDetail? = null
    /**
     * Saved and restored, so a recreated screen keeps its period instead of having the last one
     * preselected again.
     */
    private var initialStateRestored = false
    /**
     * Must stay above stateSubject, whose default value reads it during construction.
     */
    private var statsListState = StatsViewModelState(0, 0, -1, false, false)

    /** Publishes the list state; the period tabs' holder (app.statistics.ui.StatsPeriodViewHolder) pushes a changed state here. */
    val stateSubject = BehaviorSubject.createDefault(statsListState)

    /** The list state now, which the period tabs' holder changes before publishing it again. */
    val viewModelState: StatsViewModelState
        get() = statsListState
    /**
     * Nothing in this class pushes a new value, so betGroups only gets 0 from here.
     */
    private val selectedEventsSubject = BehaviorSubject.createDefault(0)

    /**
     * With no bundle nothing changes. A bundle without a saved state keeps the current state and
     * still re-emits it. A missing flag reads as false, so the period is preselected again.
     */
    override fun restoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            statsListState = it.getParcelable<StatsViewModelState>(STATS_LIST_STATE_KEY) ?: statsListState
            stateSubject.onNext(statsListState)
        }
        savedInstanceState?.let {
            initialStateRestored = it.getBoolean(STATE_SELECTED_EVENTS_SET_KEY)
        }
    }

    override fun saveState(bundle: Bundle) {
        bundle.putParcelable(STATS_LIST_STATE_KEY, statsListState)
        bundle.putBoolean(STATE_SELECTED_EVENTS_SET_KEY, initialStateRestored)
    }

    override fun observeData() {
        (view as StatsFragment).binding?.refreshView?.isRefreshing = true

        T_2.K1(argsData.eventId)
        // combineLatest waits until each of the four sources has emitted once, then emits on any
        // change with the others' latest values.
        compositeDisposable += Observable.combineLatest(
            matchDetailsSubject,
            stateSubject,
            offerProvider.betGroups(selectedEventsSubject),
            getStaticAssetImageUrlUseCase(),
            MatchStatsCombiner
        )
            .doOnNext { (matchDetail) ->
                matchDetails = matchDetail
            }
            .observeOn(rxSchedulers.io)
            .doOnNext { (matchDetail) ->
                matchDetail!!
                (view as BaseFragment<*>).markScreenOpen(
                    screenOpenDataMapper.map(SeltaToInput(matchDetail, argsData))
                )
                // The earlier assignment, before observeOn, keeps the fallback supplied even when
                // a step here fails.
                matchDetails = matchDetail
                // The fetch starts only while no previous match is stored; its key is "br:match:"
                // plus the id. Its errors go to LoggingConsumer and leave the main stream running.
                if (previousMatch == null && matchDetail.previousMatchId != null) {
                    compositeDisposable += T_2.e2(eventDataManager, "br:match:" + matchDetail.previousMatchId)
                        .subscribeOn(Schedulers.io())
                        .map { previousMatch = it }
                        .subscribe({}, LoggingConsumer)
                }
                if (!initialStateRestored) {
                    initialStateRestored = true
                    // On the first emission, preselect the last period of a live or finished match
                    if (matchDetail.isLive() || matchDetail.isFinished()) {
                        // For example, three period scores select index 2 and none gives -1. The
                        // change is not re-emitted, yet the map below sees it: every onNext in
                        // this class publishes this same instance.
                        statsListState.selectedPeriodIndex = matchDetail.periodScores.size - 1
                    }
                }
            }
            .map { (matchDetail, statsViewModelState, offersAndSettings, imageUrl) ->
                mapper(matchDetail!!, statsViewModelState!!, previousMatch, imageUrl, offersAndSettings.data)
            }
            .onErrorResumeNext { throwable ->
                val lastMatchDetails = matchDetails ?: throw throwable
                // With a stored match, maps it with the current state, no offers and an empty
                // image URL. Observable.just completes after that item, so no further updates
                // follow.
                Observable.just(mapper(lastMatchDetails, statsListState, previousMatch, "", null))
            }
            .observeOn(rxSchedulers.main)
            .subscribeOn(rxSchedulers.io)
            .subscribe(
                { wrapper ->
                    val statsFragment = view as StatsFragment
                    // The binding is null while no view exists, and updates arriving then are
                    // dropped. The empty screen shows only when all six listed wrapper fields are
                    // null.
                    if (statsFragment.binding != null) {
                        statsFragment.adapter?.update(wrapper)
                    }
                    (view as StatsFragment).binding?.refreshView?.isRefreshing = false
                    (view as StatsFragment).showEmptyState(
                        arrayOf(
                            wrapper.eventItem,
                            wrapper.eventDetailsTab,
                            wrapper.tabsItem,
                            wrapper.competitionsFilterData,
                            wrapper.sortValueData,
                            wrapper.filterCompetitionsCheckboxData
                        ).all { it == null }
                    )
                },
                { error ->
                    Timber.d(error)

                    // Reached when no match was stored before the error. It switches the empty
                    // screen to the technical-issue type and marks the screen open from the
                    // arguments alone.
                    val statsFragment = view as StatsFragment
                    statsFragment.binding?.let {
                        it.emptyScreen.bind(EmptyScreenType.TECH_ISSUE, e_2.u0().localizationManager())
                        statsFragment.showEmptyState(true)
                    }

                    (view as StatsFragment).binding?.refreshView?.isRefreshing = false

                    (view as BaseFragment<*>).markScreenOpen(screenOpenDataMapper.map(argsData))
                }
            )

        T_2.K1(argsData.eventId)
        val matchState = argsData.matchState
        if (argsData.sportId == Sport.TENNIS.betRadarSportId) {
            matchState.ordinal
        }
    }

    override fun onViewReadyForSurvey() {
        val surveyRequest = SurveyRequest(
            SurveyDisplayType.STATS,
            argsData.sportId.toString(),
            argsData.eventId,
            argsData.matchState.toEventState()
        )

        // firstElement takes the first value only; if the flow ends empty, nothing opens, and
        // errors are only logged.
        checkActiveSurveyUseCase(surveyRequest)
            .asObservable(EmptyCoroutineContext)
            .firstElement()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                (view as BaseFragment<*>).navigateTo(SurveyDialogScreenType.SURVEY, SurveyPagerArgsData(it))
            }, Timber.Forest::e)
            .let { compositeDisposable.addDisposable(it) }
    }

    fun scrollToHeader(headerId: String, isBettingActive: Boolean) {
        // The position is read now; the zero-delay post runs the scroll after the current
        // main-thread work.
        if (!isBettingActive) {
            (view as StatsFragment).run {
                binding?.let { binding ->
                    adapter?.let { adapter ->
                        val positionOfItem = adapter.positionOf(headerId)
                        binding.recyclerView.postDelayed({
                            binding.recyclerView.scrollToPosition(positionOfItem)
                        }, 0L)
                    }
                }
            }
        }
    }

    /** The statistics section's show-more: the section unfolds (or folds again) and the list is mapped anew. */
    override fun onStatisticsShowMoreClick(model: StatsBlockModel) {
        // Flips relative to the clicked model, not the stored flag: a model showing expanded true
        // sets the flag false.
        statsListState.statisticsExpanded = !model.expanded
        stateSubject.onNext(statsListState)
    }

    /** The events section's show-more: the section unfolds (or folds again) and the list is mapped anew. */
    override fun onEventsShowMoreClick(model: HighlightsBlockModel) {
        // Same rule as the statistics toggle, applied to the events flag.
        statsListState.eventsExpanded = !model.expanded
        stateSubject.onNext(statsListState)
    }

    /** A tap on a linked value of the other information (the competition's name): its competition's details. */
    override fun onInfoClick(item: OtherInfoItem) {
        (item.action as? com.norrivia.stats.feature.competition.model.DravaNiaArgsData)?.let {
            (view as BaseFragment<*>).navigateTo(com.norrivia.stats.navigation.StatsScreenType.COMPETITION_DETAILS, it)
        }
    }

    override fun pause() {
        releaseResources()
        tempStatsAnalyticsManager.onScreenPaused()
    }

    companion object {
        /**
         * saveState and restoreState share these keys; renaming one loses whatever was saved under
         * the old name.
         */
        private const val STATS_LIST_STATE_KEY = "statsListStateKey"
        private const val STATE_SELECTED_EVENTS_SET_KEY = "stateSelectedEventsSetKey"
    }
}
