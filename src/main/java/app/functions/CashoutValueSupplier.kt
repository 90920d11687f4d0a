package app.functions

import io.reactivex.rxjava3.functions.Supplier
import ticket.cashout.model.CashoutIntentState

/**
 * A value read from a cashout intent's [state] when asked; [kind] 24 gives the amount paid out: the
 * amount the back end offered, else the amount the player asked for.
 */
class CashoutValueSupplier(
    private val kind: Int,
    private val state: CashoutIntentState,
) : Supplier<Any?> {

    override fun get(): Any? = when (kind) {
        24 -> state.cashoutAmount ?: state.requestedAmount
        else -> throw IllegalArgumentException("CashoutValueSupplier has no kind $kind")
    }
}
