package rewards

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** A reward of the signed-in user: its [id], [title] and whether it is claimed. */
data class Reward(val id: String, val title: String, val isClaimed: Boolean = false)

/** Loads the signed-in user's rewards. */
fun interface RewardsSource {
    suspend fun load(): List<Reward>
}

/** The rewards screen's state: the [rewards], whether they load, and the last load's [error]. */
data class RewardsState(
    val rewards: List<Reward> = emptyList(),
    val isLoading: Boolean = false,
    val error: Throwable? = null,
)

/**
 * The presenter of the rewards screen: a refresh ([RefreshJob], run with [launchJob]) loads the
 * rewards from [source] into [state]; a failed load keeps the rewards shown and sets the error.
 */
class RewardsPresenter(
    private val source: RewardsSource,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main),
) {

    private val mutableState = MutableStateFlow(RewardsState())

    val state: StateFlow<RewardsState> get() = mutableState

    fun launchJob(job: RefreshJob): Job = scope.launch { job.run() }

    suspend fun refresh() {
        mutableState.value = mutableState.value.copy(isLoading = true, error = null)
        mutableState.value = try {
            RewardsState(rewards = source.load())
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            mutableState.value.copy(isLoading = false, error = e)
        }
    }

    fun clear() {
        scope.cancel()
    }
}
