package ticket.cashout

import io.reactivex.rxjava3.functions.Consumer

/**
 * A step of the cashout requests of [interactor], selected by [kind]: 3, the pause after an answer
 * is over, so the ended requests' states are dropped.
 */
class CashoutIntentHandler(
    private val interactor: CashoutIntentInteractor,
    private val kind: Int,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            3 -> interactor.clearFinishedStates()
            else -> throw IllegalArgumentException("CashoutIntentHandler has no kind $kind")
        }
    }
}
