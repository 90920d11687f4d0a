package mapping

import io.reactivex.rxjava3.functions.Predicate
import withdraw.WithdrawPresenter

/**
 * A test of the withdraw [presenter], selected by [kind]: 16, whether the screen's state still waits
 * for its config (no method chosen yet), so the config sets it up only once.
 */
class PresenterMapper(
    private val kind: Int,
    private val presenter: WithdrawPresenter,
) : Predicate<Any> {

    override fun test(value: Any): Boolean = when (kind) {
        16 -> presenter.stateStore.currentState.type == null
        else -> throw IllegalArgumentException("PresenterMapper has no kind $kind")
    }
}
