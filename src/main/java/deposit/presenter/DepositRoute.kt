package deposit.presenter

/**
 * Where a started online deposit of [amount] goes on: the payment page [url] (the back end's or
 * PaymentIQ's cashier) or, without one, nowhere: the back end booked it at once ([transactionId]).
 */
data class DepositRoute(
    val amount: Double,
    val url: String?,
    val transactionId: String?,
    val viaPaymentIq: Boolean,
)
