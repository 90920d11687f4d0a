package app.money.details.model

/** A row of the transaction details screen, for the transaction [transactionId]. */
data class TransactionDetailsUiModel(
    val transactionId: String,
    val title: CharSequence = "",
    val value: CharSequence = "",
)
