package app.money.details

/** The transaction details screen's presenter, as its rows reach it. */
fun interface TransactionDetailsPresenter {
    fun onAction(action: TransactionDetailsAction)
}
