/*
 * Holds the challenge picker state. The repository's past challenges pass through
 * PastChallengesTransform, then FeedFlowCollector combines them with the args and the state mapper
 * into a shared ui state flow.
 */
package midador

import androidx.lifecycle.viewModelScope
import app.social.leaderboard.ChallengeHistorySelectionFlow as FeedFlowCollector
import app.social.leaderboard.ChallengeHistorySelectionState
import viewmodel.BaseViewModel
import com.norrivia.social.data.data.leagues.domain.usecase.ObservePastChallengesUseCase
import com.norrivia.social.data.data.leagues.domain.usecase.PastChallengesTransform
import com.norrivia.social.feature.ui.leagues.model.MidaDorArgsData
import division.SelectedPastDivisionIdPublisher
import app.coroutines.CoroutineDispatchers as DispatcherProvider
import state.flow.MotionStateAction
import state.flow.startCollectingAsync
import sharing.SharingPolicies as SharingPolicy
import kotlinx.coroutines.plus

class MidaDorViewModel(
    argsData: MidaDorArgsData,
    uiStateMapper: ChallengeHistorySelectionState,
    observePastChallengesUseCase: ObservePastChallengesUseCase,
    selectedPastDivisionIdPublisher: SelectedPastDivisionIdPublisher
) : BaseViewModel() {
    /**
     * Exposed so MidaDorActionHandler can emit the clicked division id.
     */
    val selectedPastDivisionIdPublisher: SelectedPastDivisionIdPublisher =
        selectedPastDivisionIdPublisher

    /**
     * Subscribers see uiStateMapper.selectionModal until the collector produces a value. The
     * sharing policy is built from 5000L and 2.
     */
    val uiState = run {
        val pastChallenges = MotionStateAction(
            state = observePastChallengesUseCase.repository.observePastChallenges(),
            action = PastChallengesTransform(null, observePastChallengesUseCase, 0)
        )
        startCollectingAsync(
            dataFlow = FeedFlowCollector(13, pastChallenges, uiStateMapper, argsData),
            coroutineScope = viewModelScope.plus(DispatcherProvider.background),
            sharingStarted = SharingPolicy.whileSubscribed(5000L, 2),
            defaultValue = uiStateMapper.selectionModal
        )
    }
}
