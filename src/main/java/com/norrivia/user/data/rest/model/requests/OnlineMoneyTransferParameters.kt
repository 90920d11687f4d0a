package com.norrivia.user.data.rest.model.requests

/**
 * The pages the payment provider sends the user back to after an online deposit or withdrawal:
 * on success, on failure and when the user cancels.
 */
data class OnlineMoneyTransferParameters(
    val successUrl: String?,
    val failureUrl: String?,
    val cancelUrl: String?,
)
