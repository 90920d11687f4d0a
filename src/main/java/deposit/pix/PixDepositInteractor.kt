package deposit.pix

import app.session.UserManagerImpl
import deposit.pix.model.PixDepositData
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The pix deposits of the session: makes them through [userService] and keeps the last pix charge
 * ([lastDeposit]) for the screen that shows its QR code.
 */
class PixDepositInteractor(val userService: UserManagerImpl) {

    val lastDeposit: BehaviorSubject<PixDepositData> = BehaviorSubject.create()

    /** A pix charge of [amount] has been created: it is kept, and the balance is loaded again. */
    fun onDepositCreated(amount: Double, data: PixDepositData) {
        lastDeposit.onNext(if (data.amount == null) data.copy(amount = amount) else data)
        userService.refreshUser(0L, false).onErrorComplete().subscribe()
    }
}
