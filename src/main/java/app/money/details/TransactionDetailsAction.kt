package app.money.details

/** An action of the transaction details screen on the transaction [transactionId]. */
data class TransactionDetailsAction(
    val transactionId: String,
)
