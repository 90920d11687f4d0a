package com.norrivia.user.data.rest.model.requests

/** Body of shopWithdrawal: the amount to collect and the betting shop to collect it at. */
data class ShopWithdrawalBodyRequest(
    val amount: Double,
    val clubId: String,
)
