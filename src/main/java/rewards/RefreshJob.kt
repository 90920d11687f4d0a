package rewards

import kotlin.coroutines.Continuation

/**
 * One refresh of [presenter]'s rewards, as a job that [RewardsPresenter.launchJob] runs;
 * [completion] is the continuation of the caller that waits for it, if any.
 */
class RefreshJob(
    private val presenter: RewardsPresenter,
    private val completion: Continuation<Unit>?,
) {
    suspend fun run() {
        presenter.refresh()
        completion?.resumeWith(Result.success(Unit))
    }
}
