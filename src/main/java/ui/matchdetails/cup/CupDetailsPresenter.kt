/*
 * Presents the tennis cup details screen: loadData merges the competition, both teams' statistics,
 * the expand state and a remote-config string into one stream, maps each result with mapper, and
 * hands it to the consumers that cache and render it. The click handlers send an analytics event
 * and then navigate through the view cast to BaseFragment. dradeVanState is shared, mutable state:
 * the two setters change it in place and push it through stateSubject, which makes combineLatest
 * emit again. latestWrapper is written by the consumers and read by onNewMatchSelected. loadData
 * casts the view to CupStatsFragment, so a view must be attached before observeData runs.
 */
package ui.matchdetails.cup

import app.analytics2.AnalyticsTracker
import app.competition.DetailsArgsMappers
import fragment.BaseFragment
import fragment.binding
import app.cup.mapper.LorroTec
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.delegates.ReadOnceNullableProperty
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.sport.core.analytics.events.AnalyticsEvent
import com.norrivia.sport.stats.legacy.scorealarmui.features.competitions.details.model.DravaNiaWrapper
import com.norrivia.sport.stats.legacy.scorealarmui.features.h2h.model.tennis.DradeVanState
import com.norrivia.stats.feature.competition.model.DravaNiaSource
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.feature.matchdetails.common.model.MatchDetailsRequest
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.DradeVanArgsData
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import com.norrivia.stats.navigation.StatsScreenType
import competitions.CompetitionDataManager
import competitions.CompetitionDataRepository
import cup.TvNetworkSource
import cupmodel.CupWrapper
import eventparams.AnalyticsEventParams
import logging.Logger
import app.async.CommonUtils.createNullableProperty
import assets.GetStaticAssetImageUrlUseCase as ObserveRemoteConfigRxUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.plusAssign
import screenopen.TvEventSource
import subjects.DeepLinkSubject
import teams.TeamRestDataSource
import teams.TeamRestManager

internal class CupDetailsPresenter(

    val argsData: DradeVanArgsData.Tennis,

    val teamsDataManager: TeamRestManager,

    val competitionDataManager: CompetitionDataManager,

    val mapper: TvNetworkSource,
    val analyticsManager: AnalyticsTracker,
    val screenOpenDataMapper: TvEventSource,
    val getStaticAssetImageUrlUseCase: ObserveRemoteConfigRxUseCase
) : BasePresenter<CupDetailsView>(), CupDetailsActions {

    /**
     * Set on the io scheduler by CupUiConsumer kind 0 after each mapping and null until then, so a
     * match picked before the first result gets the category name "null - null".
     */
    var latestWrapper: CupWrapper? = null

    /** The mapper of the page's parts, as DispatchFunction's mode 20 reads it. */
    val lorroTec: LorroTec
        get() = mapper.lorroTec

    /**
     * Read once at construction; every request field used below comes from this single value.
     */
    val matchDetailsRequest: MatchDetailsRequest = argsData.request

    /**
     * Both flags start false, and this one instance is changed and re-emitted rather than
     * replaced, so every state emission carries the same object.
     */
    val dradeVanState = DradeVanState(false, false)

    val stateSubject = DeepLinkSubject.createDefault(dradeVanState)

    /**
     * Each emission makes combineLatest in loadData recombine with the latest data and map again,
     * so the list is rebuilt with the new flag.
     */
    override fun setFirstExpanded(value: Boolean) {
        dradeVanState.isTeam1Expanded = value
        stateSubject.onNext(dradeVanState)
    }

    override fun setSecondExpanded(value: Boolean) {
        dradeVanState.isTeam2Expanded = value
        stateSubject.onNext(dradeVanState)
    }

    /**
     * Shares the team-details flow with onPrimaryTeamClick and differs only in the source tag
     * passed on.
     */
    override fun onSecondaryTeamClick(
        id: Int,
        playerName: String,
        competitionId: String?,
        matchId: String?
    ) {
        navigateToTeamDetails(id, playerName, competitionId, matchId, createNullableProperty("MDCPTS"))
    }

    /**
     * A null wrapper does nothing. The sportId!! throws when the request has no sport id, and
     * navigation happens only when toDravaNiaArgs returns non-null arguments.
     */
    override fun onSeeTreeClicked(wrapper: DravaNiaWrapper?) {
            wrapper?.let {
                analyticsManager.trackEvent(
                    AnalyticsEvent.Tennis_Cup_See_Tree,
                    AnalyticsEventParams(
                        categoryKey = "br:match:${it.betRadarId}",
                        categoryName = it.competitionId.toString(),
                        menuItemPosition = matchDetailsRequest.sportId!!,
                        menuItemName = matchDetailsRequest.matchState?.name
                    )
                )
                DetailsArgsMappers.toDravaNiaArgs(
                    it,
                    DravaNiaSource.MATCH_DETAILS_CUP_CUP_FACTS
                )?.let { data ->
                    (view as BaseFragment<*>).navigateTo(
                        StatsScreenType.COMPETITION_DETAILS,
                        data
                    )
                }
            }
    }

    /**
     * Returns without tracking or navigating when the picked match has no bet radar id, or when
     * its built id equals the current request's match id. Otherwise it navigates with the given
     * arguments unchanged, except that the pager source is replaced by "MDCP".
     */
    override fun onNewMatchSelected(argsData: MatchDetailsArgsData) {
        val matchId = argsData.matchInfo.betRadarMatchId?.let { T_2.p3("br", "match", it) }
        if (matchId == null || matchId == matchDetailsRequest.matchId) return
        analyticsManager.trackEvent(
            AnalyticsEvent.Tennis_Cup_New_Match,
            AnalyticsEventParams(
                categoryKey = matchId,
                categoryName = "${latestWrapper?.teams?.homeTeamName} - ${latestWrapper?.teams?.awayTeamName}",
                menuItemPosition = matchDetailsRequest.sportId!!,
                menuItemName = null
            )
        )
        (view as BaseFragment<*>).navigateTo(
            StatsScreenType.MATCH_DETAILS,
            argsData.copy(
                pagerInfo = argsData.pagerInfo.copy(
                    source = createNullableProperty("MDCP")
                )
            )
        )
    }

    override fun observeData() {
        // Catches errors thrown while building the chain, such as a missing id hit by !!, logs
        // them and passes them to CupErrorConsumer, which also receives errors on the stream.
        try {
            loadData()
        } catch (e: Throwable) {
            Logger.instance.logError(e)
            CupErrorConsumer(this).accept(e)
        }
    }

    override fun onPrimaryTeamClick(
        id: Int,
        playerName: String,
        competitionId: String?,
        matchId: String?
    ) {
        navigateToTeamDetails(id, playerName, competitionId, matchId, createNullableProperty("MDCPTM"))
    }

    /**
     * Every call adds a new subscription to compositeDisposable and turns the spinner on first;
     * either CupUiConsumer kind 1 or CupErrorConsumer turns it off again.
     */
    fun loadData() {
        (view as CupStatsFragment).binding?.refreshView?.run {
            isRefreshing = true
        }
        // When a competition key is present, it alone selects the competition; otherwise all five
        // ids must be set, because a null one throws while the chain is being built.
        val competitionKey = matchDetailsRequest.competitionKey
        // Only the competition source has an error fallback, so a failed competition load yields
        // an empty Cup, while a failed team fetch ends the stream in CupErrorConsumer. Both team
        // fetches pass seasonId as the competition key. ScreenOpenConsumer sees the raw tuple
        // before mapping; the map and the kind 0 cache run on io, and kind 1 renders on main.
        compositeDisposable +=
            Observable.combineLatest(
                when {
                    // Both branches cast the manager to CompetitionDataRepository, so any other
                    // implementation fails with a ClassCastException.
                    competitionKey != null ->
                        (competitionDataManager as CompetitionDataRepository).loadCompetitionByKey(
                            competitionKey = competitionKey
                        )
                    else -> (competitionDataManager as CompetitionDataRepository).loadCompetition(
                        sportId = matchDetailsRequest.sportId!!,
                        stageId = matchDetailsRequest.stageId!!,
                        tournamentTemplateId = matchDetailsRequest.tournamentTemplateId!!,
                        tournamentId = matchDetailsRequest.tournamentId!!,
                        seasonId = matchDetailsRequest.seasonId!!
                    )
                }.onErrorResumeNext(CupStateCombiner.ERROR_FALLBACK),
                (teamsDataManager as TeamRestDataSource).fetchTeams(
                    competitionKey = matchDetailsRequest.seasonId!!,
                    participantKey = matchDetailsRequest.team1Id!!
                ),
                (teamsDataManager as TeamRestDataSource).fetchTeams(
                    competitionKey = matchDetailsRequest.seasonId!!,
                    participantKey = matchDetailsRequest.team2Id!!
                ),
                stateSubject,
                getStaticAssetImageUrlUseCase.observeRemoteConfigRx(),
                CupStateCombiner.INSTANCE
                )
                .doOnNext(ScreenOpenConsumer(this))
                .observeOn(rxSchedulers.io)
                .map { mapper.map(it) }
                .doOnNext(CupUiConsumer(this, 0))
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe(
                    CupUiConsumer(this, 1),
                    CupErrorConsumer(this)
                )
    }

    /**
     * Tracks before navigating, so the sportId!! here throws before any navigation happens. The
     * int id is converted by T_2.l3 for TeamInfo, and null competition or match ids are passed on
     * as they are.
     */
    fun navigateToTeamDetails(
        id: Int,
        name: String,
        competitionId: String?,
        matchId: String?,
        departureName: ReadOnceNullableProperty<String>
    ) {
        analyticsManager.trackEvent(
            AnalyticsEvent.Tennis_Cup_New_Competitor,
            AnalyticsEventParams(
                categoryKey = id.toString(),
                categoryName = name,
                menuItemPosition = matchDetailsRequest.sportId!!,
                menuItemName = null
            )
        )
        (view as BaseFragment<*>).navigateTo(
            StatsScreenType.TEAM_DETAILS,
            TeamDetailsArgsData(
                teamInfo = TeamDetailsArgsData.TeamInfo(
                    teamId = T_2.l3(id),
                    teamName = name,
                    sportId = matchDetailsRequest.sportId
                ),
                matchInfo = TeamDetailsArgsData.MatchInfo(matchId),
                competitionInfo = TeamDetailsArgsData.CompetitionInfo(competitionId),
                source = departureName
            )
        )
    }
}
