package com.norrivia.user.data.rest.model.requests

/** Body of cancelWithdrawal: the pending withdrawal to cancel. */
data class CancelWithdrawalBodyRequest(
    val transactionId: String,
)
