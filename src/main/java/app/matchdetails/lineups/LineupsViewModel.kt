/*
 * Drives the soccer lineups screen. bindState merges lineups results, four team table states, an
 * image URL and the report-a-problem flag into mapped UI state, and it also builds a separate
 * player-stats dialog banner stream. loadLineupsData checks once for an active survey. onAction
 * handles user input by emitting navigation or snackbar actions, writing the dialog-shown
 * preference, starting a problem report on the IO dispatcher, or updating one of the four table
 * state stores. Those stores feed back into bindState's combineLatest.
 */
package app.matchdetails.lineups

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import ui.ActionData
import navigation.NavigateAction
import actions.ShowSnackbarAction
import app.util.AppUtils
import assets.OfferStaticAssetProvider as GetStaticAssetImageUrlUseCase
import app.dorranix.banner.GetShowSoccerPlayerMatchStatsBannerUseCase
import app.dorranix.banner.SetShowSoccerPlayerMatchStatsBannerUseCase
import com.launchdarkly.sdk.android.T_2
import com.norrivia.feature.domain.model.FeatureFlagProductKey
import com.norrivia.stats.feature.matchdetails.general.lineups.model.args.LineupsArgsData
import com.norrivia.stats.feature.matchdetails.soccer.lineups.model.SoccerLineupsTableState
import com.norrivia.stats.navigation.StatsScreenType
import app.dorranix.mapper.SoccerPlayerMatchStatsDialogMapper
import helpers.SingleHelpers
import interactor.LineupsInteractor
import io.reactivex.rxjava3.internal.operators.observable.V_2
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx3.e_2
import mapper.LineupsMapper
import mapper.ScreenOpenDataMapper
import app.lineups.ui.UnsupportedPlayerSnackbarMapper
import presenter.BasePresenter
import presentation.DefaultHandlers
import app.reportproblem.IsReportProblemEnabledUseCase
import app.reportproblem.ObserveReportProblemStatusesUseCase
import app.reportproblem.ReportProblemUseCase
import snackbar.SnackbarMessage
import app.flow.collect2.StateStore
import app.survey.usecase.CheckActiveSurveyUseCase
import app.survey.model.SurveyParams
import app.survey.model.SurveySource
import app.survey.mapper.toSurveyEventState
import io.reactivex.rxjava3.core.Observable

class LineupsViewModel(
    val interactor: LineupsInteractor,
    val mapper: LineupsMapper,
    val unsupportedPlayerSnackbarMapper: UnsupportedPlayerSnackbarMapper,
    val soccerPlayerMatchStatsDialogMapper: SoccerPlayerMatchStatsDialogMapper,
    val screenOpenDataMapper: ScreenOpenDataMapper,
    val argsData: LineupsArgsData.Soccer,
    val checkActiveSurveyUseCase: CheckActiveSurveyUseCase,
    val getStaticAssetImageUrlUseCase: GetStaticAssetImageUrlUseCase,
    val getShowSoccerPlayerMatchStatsBannerUseCase: GetShowSoccerPlayerMatchStatsBannerUseCase,
    val setShowSoccerPlayerMatchStatsBannerUseCase: SetShowSoccerPlayerMatchStatsBannerUseCase,
    val reportProblemUseCase: ReportProblemUseCase,
    val observeReportProblemStatusesUseCase: ObserveReportProblemStatusesUseCase,
    val isReportProblemEnabledUseCase: IsReportProblemEnabledUseCase,
) : BasePresenter(), ActionHandler {
    /**
     * Each team table has its own store, and all four start from SoccerLineupsTableState(false);
     * TeamSquadAction updates them and bindState combines them.
     */
    val team1SquadState = StateStore(SoccerLineupsTableState(false))
    val team2SquadState = StateStore(SoccerLineupsTableState(false))
    val team1MissingPlayersState = StateStore(SoccerLineupsTableState(false))
    val team2MissingPlayersState = StateStore(SoccerLineupsTableState(false))

    override fun loadLineupsData() {
        // SingleHelpers.firstOrError reduces the survey stream to a single result, which goes to
        // LineupsCallback 0, with errors going to DefaultHandlers.SINGLE_ERROR.
        subscribeSingle(
            SingleHelpers.firstOrError(
                e_2.b(
                    checkActiveSurveyUseCase.observe(
                        SurveyParams(
                            SurveySource.LINEUPS,
                            argsData.sportId.toString(),
                            argsData.eventId,
                            toSurveyEventState(argsData.matchState)
                        )
                    ),
                    EmptyCoroutineContext
                ),
                "firstOrError(...)"
            ),
            LineupsCallback(this, 0),
            DefaultHandlers.SINGLE_ERROR
        )
    }

    override fun bindState() {
        clearDisposables()
        // combineLatest emits nothing until all four stores have produced a value, then emits
        // again whenever any one of them updates.
        val tableStates = Observable.combineLatest(
            team1SquadState,
            team2SquadState,
            team1MissingPlayersState,
            team2MissingPlayersState,
            TableStateCombiner,
        )
        // combineLatest with ArgsCombiner emits a CombinedState whenever the result, table states,
        // image URL or report flag changes. observeWithState wraps it with LineupsCallback 1 and
        // LineupsInputFunction, then flatMap with branch 1 adds report statuses, and the results
        // are observed on the main scheduler.
        val lineups = observeWithState(
            Observable.combineLatest(
                interactor.lineupsResult,
                tableStates,
                getStaticAssetImageUrlUseCase(),
                e_2.b(
                    isReportProblemEnabledUseCase.featureFlagProvider.observeFlag(
                        "stats.report-a-problem",
                        false,
                        FeatureFlagProductKey.DEFAULT
                    ),
                    EmptyCoroutineContext
                ),
                ArgsCombiner,
            ),
            LineupsCallback(this, 1),
            LineupsInputFunction(this)
        ).flatMap(LineupsFunction(
            viewModel = this,
            branch = 1
        ) as Function<Any, ObservableSource<Any>>
        ).observeOn(schedulers().main)
        // Branch 0 turns each combined state into the mapper's output for a LineupsRequest.
        // LineupsCallback 2 and 3 are the two subscriber callbacks, and the second sits where the
        // dialog subscription passes DefaultHandlers.OBSERVABLE_ERROR.
        subscribeObservable(
            V_2(lineups, LineupsFunction(
                viewModel = this,
                branch = 0
            ), 1),
            LineupsCallback(this, 2),
            LineupsCallback(this, 3)
        )
        // Each lineups result is turned into a banner stream by branch 3, with Int.MAX_VALUE
        // passed alongside it, and the output is observed on the main scheduler.
        val dialog = interactor.lineupsResult.w(Int.MAX_VALUE, LineupsFunction(
            viewModel = this,
            branch = 3
        ) as Function<Any, ObservableSource<Any>>
        ).observeOn(schedulers().main)
        // Branch 2 pairs each Boolean from the banner stage with the dialog mapper's translation,
        // and LineupsCallback 4 receives the pair.
        subscribeObservable(
            V_2(dialog, LineupsFunction(
                viewModel = this,
                branch = 2
            ), 1),
            LineupsCallback(this, 4),
            DefaultHandlers.OBSERVABLE_ERROR
        )
    }

    override fun onAction(actionData: ActionData) {
        // An action that is not a LineupsAction fails the cast with ClassCastException; a
        // LineupsAction outside the listed types throws NoWhenBranchMatchedException.
        when (val lineupsAction = actionData as LineupsAction) {
            is ShowPlayerStatsDialogAction -> {
                // Only writes the preference; the dialog stage reads the dialog-shown preference
                // through the get use case.
                setShowSoccerPlayerMatchStatsBannerUseCase.preferences.setIsSoccerPlayerMatchStatsDialogShown(true)
            }

            is TeamClickAction -> {
                emitAction(NavigateAction(StatsScreenType.TEAM_DETAILS, lineupsAction.args))
            }

            is ReportProblemAction -> {
                // The report runs in viewModelScope on Dispatchers.IO, so its lifetime is bound to
                // the view model's scope.
                AppUtils.launchCoroutineDefaults(
                    this.viewModelScope,
                    Dispatchers.IO,
                    null,
                    ReportProblemTask(this, argsData.eventId, lineupsAction.type, null)
                )
            }

            is PlayerClickAction -> {
                val playerArgs = lineupsAction.args
                // When the value derived from the player id equals "fake", a localized snackbar is
                // shown instead of navigating to player details.
                if (T_2.L1(playerArgs.playerInfo.playerId) == "fake") {
                    val builder = unsupportedPlayerSnackbarMapper.localized("stats.match_details.lineups.no_player_info")
                    emitAction(
                        ShowSnackbarAction(
                            SnackbarMessage(0, builder, null, null, null, 123)
                        )
                    )
                } else {
                    emitAction(NavigateAction(StatsScreenType.PLAYER_DETAILS, playerArgs))
                }
            }

            is TeamSquadAction -> {
                // Each known target string updates its matching store, which makes tableStates and
                // the lineups stream emit again; an unknown target changes nothing.
                when (lineupsAction.target) {
                    "team_1_missing_players" -> {
                        team1MissingPlayersState.update(TeamSlot.TEAM_1_MISSING_PLAYERS)
                    }
                    "team_1_squad" -> {
                        team1SquadState.update(TeamSlot.TEAM_1_SQUAD)
                    }
                    "team_2_missing_players" -> {
                        team2MissingPlayersState.update(TeamSlot.TEAM_2_MISSING_PLAYERS)
                    }
                    "team_2_squad" -> {
                        team2SquadState.update(TeamSlot.TEAM_2_SQUAD)
                    }
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
