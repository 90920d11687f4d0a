package app.money.details

/** The transaction details screen as its rows reach it: its presenter (a [TransactionDetailsPresenter]). */
fun interface TransactionDetailsFragment {
    fun requirePresenter(): Any
}
