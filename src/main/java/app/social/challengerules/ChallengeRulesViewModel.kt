/*
 * Builds the rules screen state from the currently selected challenge: the challenge id stream
 * drives a per-challenge stream, each value is mapped to UI state, and the result is held as a
 * StateFlow.
 */
package app.social.challengerules

import androidx.lifecycle.viewModelScope
import app.social.challengerules.mapper.ChallengeRulesMapper
import com.norrivia.social.data.data.leagues.domain.usecase.ObserveChallengeUseCase
import viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.plus

// Manages challenge rules display
@OptIn(ExperimentalCoroutinesApi::class)
class ChallengeRulesViewModel(
    observeChallengeUseCase: ObserveChallengeUseCase,
    mapper: ChallengeRulesMapper,
) : BaseViewModel() {

    /**
     * flatMapLatest drops the old challenge's stream whenever the id changes, and
     * distinctUntilChanged skips mapping repeats; upstream stays active for 5000 ms after the last
     * collector leaves, and emptyUiState is shown until the first value arrives.
     */
    val uiState: StateFlow<ChallengeRulesUiState> = observeChallengeUseCase.challengeIdProvider
        .observe()
        .flatMapLatest { observeChallengeUseCase.observeChallenge(it) }
        .distinctUntilChanged()
        .map { mapper.mapToUiState(it) }
        .stateIn(
            viewModelScope + Dispatchers.Default,
            SharingStarted.WhileSubscribed(5000L),
            mapper.emptyUiState,
        )
}
