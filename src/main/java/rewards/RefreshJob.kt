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
        try {
            presenter.refresh()
        } catch (e: Throwable) {
            completion?.resumeWith(Result.failure(e))
            throw e
        }
        completion?.resumeWith(Result.success(Unit))
    }
}
