/*
 * Runs the tennis head-to-head screen: it loads head-to-head data for the match in argsData,
 * renders it, and routes clicks to competition, team and match screens. The first load in
 * observeData waits 300 ms, fetches through teamsDataManager into headToHeadHolder, logs
 * analytics, and hands the result to the view on the main thread. Each expand, collapse or season
 * change first mutates the shared viewState and then calls loadH2hData. That method maps the
 * cached holder data together with an image URL through mapper, so the rendered list always
 * reflects the current viewState. viewState survives recreation through saveState and restoreState
 * under one bundle key.
 */
package h2h

import app.analytics4.AnalyticsScreen
import analyticsdata.H2hAnalyticsData

import android.os.Bundle

import assets.GetStaticAssetImageUrlUseCase as ObserveRemoteConfigRxUseCase

import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.delegates.ReadOnceNullableProperty
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.sport.core.analytics.events.AnalyticsEvent
import com.norrivia.sport.stats.legacy.scorealarmui.common.model.TeamDetailsData
import com.norrivia.sport.stats.legacy.scorealarmui.features.competitions.details.model.DravaNiaWrapper
import com.norrivia.sport.stats.legacy.scorealarmui.features.h2h.model.H2hViewModelState
import com.norrivia.stats.feature.competition.model.DravaNiaSource
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.feature.matchdetails.common.model.MatchDetailsRequest
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.HeadToHeadArgsData
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import com.norrivia.stats.navigation.StatsScreenType

import disposables.addDisposable
import io.reactivex.rxjava3.kotlin.plusAssign

import app.matchdetails4.H2hDataWrapper

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.rx3.asObservable

import logging.Logger

import app.competition.DetailsArgsMappers

import extensions.readOnceProperty as readOnce

import reactive.toObservable

import screenopen.TvTimelineSource

import survey.ChallengeSource

import surveymodel.SurveyChallengeOrder
import surveymodel.SurveyRequest

import teams.TeamRestManager


class HeadToHeadPresenter(
    val argsData: HeadToHeadArgsData.Tennis,
    val teamsDataManager: TeamRestManager,
    val mapper: TvNetworkSource,
    private val screenOpenDataMapper: TvTimelineSource,
    private val tempH2hAnalyticsManager: AnalyticsScreen,
    private val checkActiveSurveyUseCase: ChallengeSource,
    private val getStaticAssetImageUrlUseCase: ObserveRemoteConfigRxUseCase,
) : BasePresenter<H2hView>(), ChatMessageActions {

    val matchDetailsRequest: MatchDetailsRequest = argsData.request

    val headToHeadHolder = H2hDataWrapper(
        matchDetailsRequest,
    )

    /**
     * Default state used until restoreState replaces it; mapper reads it on every reload.
     */
    var viewState: H2hViewModelState = H2hViewModelState(0, false, 0, false, 0, false, false)

    /**
     * Holds the latest loadH2hData subscription so the next reload can drop it instead of stacking
     * a second pipeline.
     */
    private var h2hDisposable: Disposable? = null

    override fun observeData() {
        // The view must be an H2hViewImpl here, because this cast is unchecked, unlike the safe
        // casts used elsewhere.
        val binding = (view as H2hViewImpl).binding
        if (binding != null) {
            binding.swipeRefreshLayout.isRefreshing = true
        }

        // The timer emits once after 300 ms on the io scheduler, and only then is the fetch
        // subscribed. Analytics in doOnNext runs on the main thread before the view receives the
        // same value.
        compositeDisposable += Observable.timer(300L, TimeUnit.MILLISECONDS, Schedulers.io())
            .flatMap { teamsDataManager.getTeamsData(headToHeadHolder) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { force ->
                tempH2hAnalyticsManager.onLoadDataFinished(matchDetailsRequest, force)
            }
            .subscribe(
                { force -> (view as? H2hViewImpl)?.showData(force) },
                { throwable -> Logger.e(throwable) },
            )

        // Called right away, so the screen-show event is logged before the delayed load above has
        // finished.
        tempH2hAnalyticsManager.onScreenShow(matchDetailsRequest)
    }

    override fun onViewReadyForSurvey() {
        val request = SurveyRequest(
            SurveyChallengeOrder.MATCH_DETAILS,
            null,
            argsData.matchId,
            null,
        )

        // firstOrError keeps only the first survey emission; if the flow completes empty, the
        // error branch logs it instead.
        compositeDisposable.addDisposable(
            checkActiveSurveyUseCase(request)
                .asObservable()
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { survey -> view.showSurveyIfNeeded(survey) },
                    { throwable -> Logger.e(throwable) },
                )
        )
    }

    override fun restoreState(bundle: Bundle?) {
        // State is replaced only when the bundle exists and holds a value under the key; otherwise
        // the default stays.
        bundle?.getParcelable<H2hViewModelState>("h2hListStateKey")?.let {
            viewState = it
        }
    }

    override fun saveState(bundle: Bundle) {
        bundle.putParcelable("h2hListStateKey", viewState)
    }

    override fun pause() {
        // Disposes every pending subscription, including the delayed first load and the current
        // loadH2hData pipeline.
        clearDisposables()
        tempH2hAnalyticsManager.onShutDown()
    }

    override fun onSeasonSelected(
        position: Int,
        seasonId: String,
        tableName: String,
        sectionName: String,
    ) {
        // The selection is written to viewState first, so the reload that follows maps with the
        // new season.
        viewState.setSelectedPosition(position, seasonId)
        loadH2hData()
    }

    override fun setLastHomeMatchesExpanded(expanded: Boolean) {
        tempH2hAnalyticsManager.logEvent(AnalyticsEvent.H2H_New_Show_More_Last_Matches)
        viewState.lastHomeMatchesExpanded = expanded

        // Looks up the header position in the adapter's current list, before loadH2hData
        // re-renders it.
        scrollToHeader(LAST_HOME_MATCHES_HEADER_ID, expanded)

        loadH2hData()
    }

    override fun setLastAwayMatchesExpanded(expanded: Boolean) {
        tempH2hAnalyticsManager.logEvent(AnalyticsEvent.H2H_New_Show_More_Last_Matches)
        viewState.lastAwayMatchesExpanded = expanded

        scrollToHeader(LAST_AWAY_MATCHES_HEADER_ID, expanded)

        loadH2hData()
    }

    override fun toggleSectionExpanded(position: Int) {
        // The position argument is ignored; one flag toggles for the whole screen.
        viewState.sectionExpanded = !viewState.sectionExpanded
        loadH2hData()
    }

    override fun onTableSeasonSelected(
        position: Int,
        tableId: String,
    ) {
        viewState.setSelectedPosition(position, tableId)
        loadH2hData()
    }

    override fun openTableDravaNia(dravaNiaWrapper: DravaNiaWrapper) {
        val dravaNiaArgsData = DetailsArgsMappers.toDravaNiaArgsData(
            dravaNiaWrapper,
            DravaNiaSource.MATCH_DETAILS_H2H_TABLE
        )
        // The mapper may return null, in which case nothing is opened.
        dravaNiaArgsData?.let {
            view.navigateTo(StatsScreenType.COMPETITION_DETAILS, it)
        }
    }

    override fun onCupSelected() {
        tempH2hAnalyticsManager.trackClick("Cup")
    }

    override fun onCupTreeClicked() {
        tempH2hAnalyticsManager.trackClick("Cup_See_Tree")
    }

    override fun openCupTreeDetails(dravaNiaWrapper: DravaNiaWrapper?) {
        dravaNiaWrapper
            ?.let {
                DetailsArgsMappers.toDravaNiaArgsData(
                    it,
                    DravaNiaSource.MATCH_DETAILS_H2H_CUP_TREE
                )
            }
            ?.let { view.navigateTo(StatsScreenType.COMPETITION_DETAILS, it) }
    }

    override fun onTeamClicked(data: Any) {
        // Any other click payload type is silently ignored.
        if (data is TeamDetailsData) {
            view.navigateTo(
                StatsScreenType.TEAM_DETAILS,
                DetailsArgsMappers.toTeamDetailsArgsData(data, readOnce("MDHHTB"))
            )
        }
    }

    override fun onHomePlayerClicked(
        playerId: Int,
        playerName: String,
        competitionId: String?,
        matchId: String?,
    ) {
        navigateToTeamDetails(playerId, playerName, competitionId, matchId, readOnce("MDHHHH"))
    }

    override fun onAwayPlayerClicked(
        playerId: Int,
        playerName: String,
        competitionId: String?,
        matchId: String?,
    ) {
        navigateToTeamDetails(playerId, playerName, competitionId, matchId, readOnce("MDHHLM"))
    }

    override fun onMatchClicked(argsData: MatchDetailsArgsData) {
        // A target id exists only when betRadarMatchId is set.
        val matchId = argsData.matchInfo.betRadarMatchId?.let { T_2.p3("br", "match", it) }

        // Skips clicks with no id and clicks on the match already shown.
        if (matchId == null || matchId == matchDetailsRequest.matchId) {
            return
        }

        tempH2hAnalyticsManager.logEvent(
            AnalyticsEvent.H2H_New_Match,
            H2hAnalyticsData(
                matchId,
                "${headToHeadHolder.headToHead?.team1?.name} - ${headToHeadHolder.headToHead?.team2?.name}",
                matchDetailsRequest.sportId!!,
                null,
            ),
        )

        // Failures while copying args or navigating are logged rather than propagated.
        try {
            val updatedArgsData = argsData.copy(
                pagerInfo = argsData.pagerInfo.copy(source = readOnce("MDCP")),
            )

            view.navigateTo(
                StatsScreenType.MATCH_DETAILS,
                updatedArgsData
            )
        } catch (exception: Exception) {
            Logger.e(exception, "Error opening match details")
        }
    }

    fun loadH2hData() {
        // Does nothing until the holder has head-to-head data, so view-state changes made before
        // the first fetch are applied only on a later reload.
        headToHeadHolder.headToHead?.let {
            // CompositeDisposable.remove also disposes the old subscription, so a mapping computed
            // from an older viewState cannot reach the view after a newer one.
            h2hDisposable?.let { compositeDisposable.remove(it) }
            // combineLatest waits for both sources to emit, then remaps whenever either one emits
            // again.
            compositeDisposable += Observables.combineLatest(
                headToHeadHolder.toObservable(),
                getStaticAssetImageUrlUseCase(),
            )
                .subscribeOn(Schedulers.io())
                .map { (h2hData, imageUrl) ->
                    mapper.mapToViewModel(h2hData, imageUrl, viewState)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        (view as? H2hViewImpl)?.showData(it)
                    },
                    { error -> Logger.e(error) },
                ).also { h2hDisposable = it }
        }
    }

    private fun scrollToHeader(headerId: String, expanded: Boolean) {
        // Scroll back to the header of a section that was just collapsed.
        if (!expanded) {
            // Requires an H2hViewImpl view, like observeData; a missing binding or adapter makes
            // this a no-op.
            val h2hView = view as H2hViewImpl
            val binding = h2hView.binding
            if (binding != null) {
                val adapter = h2hView.adapter
                if (adapter != null) {
                    val position = adapter.findPositionById(headerId)
                    // The scroll is posted with a 200 ms delay, so it runs after the caller has
                    // already started loadH2hData. For example, collapsing the last home matches
                    // finds that header's position and scrolls there after the delay.
                    binding.recyclerView.postDelayed(
                        { binding.recyclerView.scrollToPosition(position) },
                        200L
                    )
                }
            }
        }
    }

    /**
     * Shared by both player clicks; only the source passed in differs between them.
     */
    private fun navigateToTeamDetails(
        teamId: Int,
        teamName: String,
        competitionId: String?,
        matchId: String?,
        source: ReadOnceNullableProperty<String>,
    ) {
        tempH2hAnalyticsManager.logEvent(
            AnalyticsEvent.H2H_New_Competitor,
            H2hAnalyticsData(
                teamId.toString(),
                teamName,
                matchDetailsRequest.sportId!!,
                null,
            ),
        )

        view.navigateTo(
            StatsScreenType.TEAM_DETAILS,
            TeamDetailsArgsData(
                TeamDetailsArgsData.TeamInfo(
                    T_2.l3(teamId),
                    teamName,
                    matchDetailsRequest.sportId,
                ),
                TeamDetailsArgsData.MatchInfo(matchId),
                TeamDetailsArgsData.CompetitionInfo(competitionId),
                source = source,
            )
        )
    }

    companion object {
        /**
         * These ids must match the ids the adapter assigns to the two section headers, or
         * findPositionById cannot locate them.
         */
        private const val LAST_HOME_MATCHES_HEADER_ID = "h2h_last_home_matches_header"
        private const val LAST_AWAY_MATCHES_HEADER_ID = "h2h_last_away_matches_header"
    }
}
