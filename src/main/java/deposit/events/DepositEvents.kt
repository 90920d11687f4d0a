package deposit.events

import com.norrivia.user.feature.money.expandable.MoneyTransferType
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * What happened to a money transfer that left the app (a payment page, a pix charge paid from the
 * bank app): [result] for the [transferType] of [amount].
 */
data class DepositEvent(
    val transferType: MoneyTransferType,
    val result: Result,
    val amount: Double? = null,
    val message: String? = null,
) {
    enum class Result { COMPLETED, FAILED, CANCELLED }
}

/**
 * The app-wide stream of money transfer events: the payment page (or a deep link back from it)
 * posts each outcome, and the open money screens follow them.
 */
object DepositEvents {

    @JvmStatic
    val stream: PublishSubject<DepositEvent> = PublishSubject.create()

    @JvmStatic
    fun post(event: DepositEvent) {
        stream.onNext(event)
    }
}
