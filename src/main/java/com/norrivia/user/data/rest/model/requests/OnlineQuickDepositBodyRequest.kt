package com.norrivia.user.data.rest.model.requests

/** Body of createQuickDeposit: the amount and the stored payment option to charge. */
data class OnlineQuickDepositBodyRequest(
    val amount: Double,
    val optionId: Int? = null,
    val parameters: OnlineMoneyTransferParameters? = null,
)
