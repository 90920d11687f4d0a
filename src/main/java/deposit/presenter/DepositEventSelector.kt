package deposit.presenter

import deposit.events.DepositEvent
import io.reactivex.rxjava3.functions.Predicate

/** Lets through the money transfer events that are deposits (not withdrawals). */
class DepositEventSelector private constructor() : Predicate<DepositEvent> {

    override fun test(event: DepositEvent): Boolean = event.transferType.name.startsWith("DEPOSIT_")

    companion object {
        @JvmField
        val INSTANCE = DepositEventSelector()
    }
}
