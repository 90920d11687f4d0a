/*
 * Marks a join as in progress around the repository call, then refreshes leagues in a coroutine
 * launched on scope without waiting for it.
 */
package challenges2

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun ChallengesProfileViewModel.joinLoading() {
    this.isJoinInProgress.update { true }

    this.leaguesRepository.joinLeague()

    this.isJoinInProgress.update { false }

    this.scope.launch {
        this@joinLoading.leaguesRepository.refreshLeagues()
    }
}
