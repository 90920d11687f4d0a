package com.norrivia.user.data.rest.model.requests

/**
 * Body of createOnlineDeposit: the amount, the provider's return pages, whether an exclusive
 * promotion applies, the chosen payment option and the player's bank account.
 */
data class OnlineDepositBodyRequest(
    val amount: Double,
    val parameters: OnlineMoneyTransferParameters?,
    val exclusivePromotion: Boolean,
    val optionId: Int?,
    val bankCode: String?,
    val branch: String?,
)
