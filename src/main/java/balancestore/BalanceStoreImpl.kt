package balancestore

import com.norrivia.user.data.model.UserBalance
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Keeps the player's latest balance: [update] stores a new one (e.g. from a balance push) and
 * [observeBalance] gives the current balance, then every later one.
 */
class BalanceStoreImpl {

    private val subject = BehaviorSubject.create<UserBalance>()

    /** The balance stored last, or null before the first one. */
    val balance: UserBalance?
        get() = subject.value

    /** Stores [balance] as the current one and gives it back. */
    fun update(balance: UserBalance): UserBalance {
        subject.onNext(balance)
        return balance
    }

    fun observeBalance(): Observable<UserBalance> = subject.hide()
}
