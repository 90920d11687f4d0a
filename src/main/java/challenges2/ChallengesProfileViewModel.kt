/*
 * Drives the challenges profile screen. Init combines six observed sources into an input model,
 * maps each model to the UI state exposed as uiState, and emits an analytics model for each input
 * on the way. isJoinInProgress is shared with the join coroutine, which flips it around the
 * repository call so the combined state reflects a pending join. onActionInvoked turns UI actions
 * into navigation or suspended work. observeData shows a joined alert and forwards deduplicated,
 * delayed analytics models to emitScreenOpenData.
 */
package challenges2

import social.leaderboard.LeaguesAlertMapper
import analytics.AnalyticsLogger
import androidx.lifecycle.viewModelScope
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.social.data.data.leagues.domain.usecase.ObserveLeagueUseCase
import com.norrivia.social.data.data.leagues.domain.usecase.ObserveLeagueUserHasJoinedUseCase
import com.norrivia.social.data.data.leagues.domain.usecase.ObservePastDivisionUseCase
import com.norrivia.social.feature.app.analytics.model.SocialScreenOpenAnalyticsModel
import challenge2.ChallengesInitialState
import challenge2.ChallengesAction as ChallengesProfileUiAction
import challenge2.ChallengesViewState as ChallengesProfileUiState
import challenge2.JoinChallengesClick
import challenge2.OpenDetailsClick
import challenge2.OpenPastChallengeClick
import challenge2.RulesClick
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import social.ConfigProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.plus
import kotlinx.coroutines.rx3.asFlow
import league.ActiveLeague
import league.IxteNiaData
import league.InactiveLeague
import league.PastChallenge as LeagueDivision
import league.NoLeague as NoLeagueMarker
import league.Division2 as PastDivision
import mapper.ScreenOpenDataMapper
import mapper.UiStateMapper
import navigation.NavigateAction
import Nm.LeaguesRepository
import app.social.leagues.ObserveChallengePointsFormatUseCase
import user.SocialUserInteractor
import viewmodel.BaseViewModel

public class ChallengesProfileViewModel(
    val leaguesAlertMapper: LeaguesAlertMapper,
    val leaguesRepository: LeaguesRepository,
    val observeLeagueUserHasJoinedUseCase: ObserveLeagueUserHasJoinedUseCase,
    uiStateMapper: UiStateMapper,
    screenOpenDataMapper: ScreenOpenDataMapper,
    socialUserInteractor: SocialUserInteractor,
    val observeLeagueUseCase: ObserveLeagueUseCase,
    observeChallengePointsFormatUseCase: ObserveChallengePointsFormatUseCase,
    observePastDivisionUseCase: ObservePastDivisionUseCase,
    configProvider: ConfigProvider,
    val analyticsLogger: AnalyticsLogger
) : BaseViewModel() {
    val isJoinInProgress: MutableStateFlow<Boolean>
    val screenOpenDataPublisher: MutableSharedFlow<SocialScreenOpenAnalyticsModel>
    val uiState: StateFlow<ChallengesProfileUiState>

    init {
        val leagueNameFlow = configProvider.observeConfig().asFlow().map { it.challengesLeagueName }
        val userFlow = socialUserInteractor.observeUser().asFlow().map { it.user }
        // Both flows must be assigned here, before inputFlow and uiState, because the code below
        // reads them.
        isJoinInProgress = MutableStateFlow(false)
        screenOpenDataPublisher = MutableSharedFlow()
        // flatMapLatest drops the previous past-division subscription whenever the league changes.
        // A league without divisions yields a single null.
        val pastDivisionFlow = observeLeagueUseCase.invoke().flatMapLatest { league ->
            val divisionId = findFirstEntry(league)?.divisionId
            if (divisionId != null) {
                observePastDivisionUseCase.invoke(divisionId)
            } else {
                flowOf<PastDivision?>(null)
            }
        }
        // Stays empty until the social user is known
        val inputFlow = T_2.z1(
            observeLeagueUseCase.invoke(),
            leagueNameFlow,
            userFlow,
            observeChallengePointsFormatUseCase.invoke(),
            isJoinInProgress,
            pastDivisionFlow
        ) { league, leagueName, user, numberFormat, joinedState, pastChallenge ->
            combineChallengeState(league, leagueName, user, numberFormat, joinedState, pastChallenge)
        }.filterNotNull()
        // Kind 2 converts each input model into a SocialScreenOpenAnalyticsModel.
        val mapAction = ChallengesProfileActionAdapter(2, screenOpenDataMapper)
        // The analytics model is emitted before mapping, and the shared flow has no buffer, so
        // while a subscriber is busy the state update for that input waits behind the emit.
        // Upstream runs on IO within viewModelScope, stays active for 5 seconds after the last
        // collector leaves, and starts from ChallengesInitialState.
        uiState = inputFlow
            .onEach { screenOpenDataPublisher.emit(mapAction(it) as SocialScreenOpenAnalyticsModel) }
            .map { uiStateMapper.mapToState(it) }
            .stateIn(
                viewModelScope + Dispatchers.IO,
                SharingStarted.WhileSubscribed(5000L),
                ChallengesInitialState.INSTANCE
            )
    }

    /**
     * Returns the first division of an active or inactive league, or null for NoLeagueMarker or an
     * empty list. pastDivisionFlow, combineChallengeState and navigateToHistory all rely on it.
     */
    fun findFirstEntry(league: IxteNiaData): LeagueDivision? {
        val divisions = when (league) {
            is ActiveLeague -> league.divisions
            is InactiveLeague -> league.divisions
            NoLeagueMarker -> null
        }
        return divisions?.firstOrNull()
    }

    /**
     * Joining and opening the past challenge suspend, so they run through launchSuspend. Detail
     * and rules clicks navigate at once, and any other action is ignored.
     */
    fun onActionInvoked(actionData: ChallengesProfileUiAction) {
        when {
            actionData == JoinChallengesClick.INSTANCE -> launchSuspend {
                joinLoading()
            }
            actionData == OpenDetailsClick.INSTANCE -> {
                navigate(NavigateAction(SocialScreenType.CHALLENGE_DETAILS, null))
            }
            actionData == OpenPastChallengeClick.INSTANCE -> launchSuspend {
                navigateToHistory()
            }
            // RulesClick is matched by type because it carries the url and title passed to the
            // browser screen, unlike the singleton actions compared by equality.
            actionData is RulesClick -> {
                val browserArgs = BrowserFragmentArgsData(actionData.rulesUrl, actionData.rulesTitle)
                navigate(NavigateAction(CoreUiScreenType.BROWSER, browserArgs))
            }
        }
    }

    /**
     * Shows the joined alert only for true values from the joined use case.
     */
    override fun observeData() {
        observe(
            { hasJoined: Boolean ->
                if (hasJoined) {
                    showAlert(leaguesAlertMapper.mapJoinedAlert())
                }
            },
            observeLeagueUserHasJoinedUseCase.invoke()
        )
        // distinctUntilChanged suppresses consecutive identical analytics models, and each
        // remaining one waits 500 milliseconds before reaching emitScreenOpenData through adapter
        // kind 1.
        val screenOpenFlow = screenOpenDataPublisher.distinctUntilChanged().onEach { delayBriefly() }
        observe(ChallengesProfileActionAdapter(1, this), screenOpenFlow)
    }
}
