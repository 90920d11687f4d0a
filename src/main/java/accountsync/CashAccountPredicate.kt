package accountsync

import com.norrivia.user.data.model.BalanceAccount
import com.norrivia.user.data.model.BalanceAccountType
import io.reactivex.rxjava3.functions.Predicate

/** Holds for the cash account of a balance (an account of type CASH). */
class CashAccountPredicate private constructor() : Predicate<BalanceAccount> {

    override fun test(account: BalanceAccount): Boolean = account.type == BalanceAccountType.CASH

    companion object {
        @JvmField
        val INSTANCE = CashAccountPredicate()
    }
}
