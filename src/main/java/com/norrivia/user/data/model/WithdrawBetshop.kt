package com.norrivia.user.data.model

/** A betting shop where the player can collect a withdrawal: its id, name and address. */
data class WithdrawBetshop(
    val id: String,
    val name: String? = null,
    val address: String? = null,
)
