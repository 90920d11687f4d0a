/*
 * Drives the challenge details screen. It combines the division id, division, challenge name and
 * points-format flows into one input model, publishes screen-open data for each input, and maps
 * each input into a ChallengeDetailsUiState state flow. onCreated reads the published events,
 * delays each by 500 ms, and hands it to emitScreenOpenData. UI actions come back through
 * onActionInvoked and become navigation.
 */
package app.challenge.details

import androidx.lifecycle.viewModelScope
import app.feed.SuspendTask
import app.social.leagues.LeaguesFlowProvider
import app.user.ChallengeDetailsUiAction
import challengedetailsui.ChallengeDetailsUiState
import app.user.RulesClick
import app.user.UserClick
import combiners.InputModelCombiner
import com.norrivia.social.data.data.leagues.domain.usecase.ObserveChallengeNameUseCase
import com.norrivia.social.data.data.leagues.domain.usecase.ObserveDivisionIdUseCase
import com.norrivia.social.data.data.leagues.domain.usecase.ObserveDivisionUseCase
import com.norrivia.social.feature.ui.navigation.SocialDialogScreenType
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.social.feature.ui.user.models.UserProfileArgData
import app.coroutines.CoroutineDispatchers
import flows.FlowOps
import mapper.ChallengeDetailsScreenOpenDataMapper
import mapper.ChallengeDetailsUiStateMapper
import promotions.MappedFlow
import navigation.NavigateAction
import publishing.PublishMappedAction
import sharing.EventFlows
import sharing.SharingPolicies
import viewmodel.BaseViewModel
import kotlinx.coroutines.plus

class ChallengeDetailsViewModel(observeDivisionIdUseCase: ObserveDivisionIdUseCase, observeDivisionUseCase: ObserveDivisionUseCase, observeChallengeNameUseCase: ObserveChallengeNameUseCase, observeChallengePointsFormatUseCase: LeaguesFlowProvider, uiStateMapper: ChallengeDetailsUiStateMapper, screenOpenDataMapper: ChallengeDetailsScreenOpenDataMapper) : BaseViewModel() {
    val events = EventFlows.create(0, 0, null, 7)
    val uiState = run {
        val inputs = FlowOps.combineFlows(
            FlowOps.distinctFlow(FlowOps.flatMapLatestFlow(observeDivisionIdUseCase.repository.observe(), SuspendTask(null, observeDivisionIdUseCase, 26))),
            FlowOps.distinctFlow(FlowOps.flatMapLatestFlow(observeDivisionUseCase.repository.observe(), SuspendTask(null, observeDivisionUseCase, 27))),
            FlowOps.distinctFlow(FlowOps.flatMapLatestFlow(observeChallengeNameUseCase.repository.observe(), SuspendTask(null, observeChallengeNameUseCase, 24))),
            observeChallengePointsFormatUseCase.observe(),
            InputModelCombiner(1, null)
        )
        // Kind 2 selects the handler's mapping branch, which turns each combined input into a
        // SocialScreenOpenAnalyticsModel before it is published to events.
        val mapAction = ChallengeDetailsActionHandler(2, screenOpenDataMapper)
        // Publishes the mapped screen-open data for every new input model
        val published = FlowOps.onEachFlow(PublishMappedAction(events, mapAction, null), inputs)
        // The state flow runs on viewModelScope plus the background dispatcher and starts from an
        // empty ChallengeDetailsUiState. It uses a whileSubscribed policy with a 5000 ms value.
        FlowOps.stateInFlow(
            MappedFlow(published, 27, uiStateMapper),
            this.viewModelScope.plus(CoroutineDispatchers.background),
            SharingPolicies.whileSubscribed(5000L, 2),
            ChallengeDetailsUiState()
        )
    }
    override fun onCreated() {
        val screenOpenFlow = FlowOps.readOnly(events)
        // Each event first waits 500 ms in ChallengeDetailsDelayCoroutine; only then does the kind
        // 1 handler forward it.
        val delayed = FlowOps.onEachFlow(::ChallengeDetailsDelayCoroutine, screenOpenFlow)
        collectFlow(ChallengeDetailsActionHandler(1, this), delayed)
    }
    /**
     * A UserClick opens the profile for its userId and RulesClick opens the rules dialog; any
     * other action does nothing.
     */
    fun onActionInvoked(actionData: ChallengeDetailsUiAction) {
        if (actionData is UserClick) {
            navigate(NavigateAction(SocialScreenType.USER_PROFILE, UserProfileArgData(actionData.userId)))
        } else if (actionData == RulesClick) {
            navigate(NavigateAction(SocialDialogScreenType.CHALLENGE_RULES, null))
        }
    }
}
