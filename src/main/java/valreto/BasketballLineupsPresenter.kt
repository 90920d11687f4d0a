/*
 * Builds the basketball lineups UI state by combining the match's lineups state, a local
 * StateStore and a remote-config observable, then mapping them with ValreToSectionMapper.
 * observeState must be called to start this pipeline. handleAction either updates the local store,
 * which re-runs the mapping through combineLatest, or navigates to player or team details.
 * checkActiveSurvey is a separate one-shot survey check.
 */
package valreto

import ui.ActionData
import navigation.NavigateAction
import com.norrivia.stats.feature.matchdetails.general.lineups.model.args.LineupsArgsData
import com.norrivia.stats.feature.matchdetails.nba.lineups.model.ValreToState
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.norrivia.stats.navigation.StatsScreenType
import app.survey.mapper.toEventState
import io.reactivex.rxjava3.kotlin.Observables
import kotlinx.coroutines.rx3.asObservable
import app.nba.lineups.ValreToSectionMapper
import lineupsmapper.ScreenOpenDataMapper
import matchdetails.MatchDetailsStateHolder
import presenter.BasePresenter
import app.table.ui.CompetitionStateAction
import remote.config.domain.ObserveRemoteConfigRxUseCase
import app.flow.collect2.StateStore
import survey.InteractorCheckActiveSurvey
import surveymodel.SurveyRequest
import surveymodel.SurveyScreen

class BasketballLineupsPresenter(
    private val interactor: MatchDetailsStateHolder,
    internal val mapper: ValreToSectionMapper,
    private val screenOpenDataMapper: ScreenOpenDataMapper,
    val argsData: LineupsArgsData.Basketball,
    private val checkActiveSurveyUseCase: InteractorCheckActiveSurvey,
    private val getStaticAssetImageUrlUseCase: ObserveRemoteConfigRxUseCase,
) : BasePresenter(),
    ChatMessageActions {

    /**
     * The local state starts as two empty lists and an empty HashSet, and it is replaced only
     * through update calls in handleAction.
     */
    private val lineupsStore = StateStore(
        ValreToState(
            emptyList(),
            emptyList(),
            HashSet(),
        )
    )

    /**
     * The request identifies the LINEUPS screen, the match ID as a string, the season ID and the
     * args' event state mapped through toEventState.
     */
    override fun checkActiveSurvey() {
        val request = SurveyRequest(
            SurveyScreen.LINEUPS,
            argsData.matchId.toString(),
            argsData.seasonId,
            argsData.eventState.toEventState(),
        )

        // firstOrError keeps only the first emission and ends the subscription. The success result
        // is discarded, and a stream that completes empty becomes an error.
        checkActiveSurveyUseCase(request)
            .asObservable()
            .firstOrError()
            .compositeSubscribeBy(
                onSuccess = {},
            )
    }

    /**
     * The overlay is shown before subscribing and hidden through the second callback passed to
     * withLoadingState. combineLatest emits only after all three sources have emitted, then again
     * on any change. For example, an AllOnCourtFilterClick re-maps using the latest lineups and
     * config values, and mapping runs on the computation scheduler.
     */
    override fun observeState() {
        showLoadingOverlay()
        val lineupsObservable = interactor.observeBasketballLineupsState
        val remoteConfigObservable = getStaticAssetImageUrlUseCase.getObservable()

        // The local store is itself an observable of the lineups UI state
        Observables
            .combineLatest(
                lineupsObservable,
                lineupsStore,
                remoteConfigObservable,
            )
            .withLoadingState(
                { onError(it) },
                { hideLoadingOverlay() },
            )
            .observeOn(rxSchedulers.computation)
            .map { (lineupsState, localState, getStaticAssetImageUrl) ->
                mapper.map(lineupsState, localState, argsData, getStaticAssetImageUrl)
            }
            .compositeSubscribeBy(
                onNext = { onState(it) },
                onError = {
                    onError(it)
                },
            )
    }

    /**
     * super.handleAction runs first for every action. A TableItemClick navigates only when its
     * args are PlayerDetailsArgsData and is otherwise ignored. Action types not listed here have
     * no further effect.
     */
    override fun handleAction(actionData: ActionData) {
        super.handleAction(actionData)
        when (actionData) {
            is AllOnCourtFilterClick -> lineupsStore.update(AllOnCourtFilterUpdate(actionData))
            is TableHeaderArrowClick -> lineupsStore.update(CompetitionStateAction(actionData))
            is TableItemClick -> (actionData.argsData as? PlayerDetailsArgsData)?.let { navigateTo(NavigateAction(StatsScreenType.PLAYER_DETAILS, it)) }
            is TeamClick -> navigateTo(NavigateAction(StatsScreenType.TEAM_DETAILS, actionData.argsData))
            is PlayerClick -> navigateTo(NavigateAction(StatsScreenType.PLAYER_DETAILS, actionData.argsData))
        }
    }
}
