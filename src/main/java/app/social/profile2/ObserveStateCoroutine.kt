/*
 * Collects the onboarding UI state, where collectLatest cancels handling of a previous state once
 * a newer one arrives.
 */
package app.social.profile2

import kotlinx.coroutines.flow.collectLatest

class ObserveStateCoroutine(
    private val presenter: UserProfilePresenter,
) {
    suspend operator fun invoke() {
        presenter.daltaVexStateHandler.uiState.collectLatest {
            LoadUserProfileCoroutine(presenter).invoke(it)
        }
    }
}
