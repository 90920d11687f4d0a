package completion

import app.flow.HomePresenter
import app.flow.SelectionAddedAction
import io.reactivex.rxjava3.functions.Action

/** Kind 19: a selection went on the betslip; the view updates the card that holds [payload]. */
class CompletionCallback(
    private val presenter: HomePresenter,
    private val kind: Int,
    private val payload: Any?,
) : Action {
    override fun run() {
        when (kind) {
            19 -> presenter.sendAction(SelectionAddedAction(payload))
            else -> throw IllegalArgumentException("No completion of kind $kind")
        }
    }
}
