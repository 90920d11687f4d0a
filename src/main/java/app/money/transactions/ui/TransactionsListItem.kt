package app.money.transactions.ui

/** The transaction history's footer: whether more pages follow and the "show more" label. */
data class TransactionsListItem(
    val hasMorePages: Boolean,
    val showMoreText: CharSequence,
)
