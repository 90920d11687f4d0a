package com.norrivia.user.feature.money.transactions.list.model

/** The transaction history's state: whether the back end has more pages. */
data class TransactionsListState(
    val hasMorePages: Boolean = false,
)
