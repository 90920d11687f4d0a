package com.norrivia.user.data.model

/**
 * The player's balance (getPlayerBalance): one entry per account (cash, bonus money), with the
 * cash, bonus and total amounts and the currency.
 */
data class UserBalance(
    val accounts: List<BalanceAccount>? = null,
    val cash: Double? = null,
    val bonus: Double? = null,
    val total: Double? = null,
    val currency: String? = null,
) {
    /** The amount of the first account of [type], null when there is none. */
    fun amountOf(type: BalanceAccountType): Double? = accounts?.firstOrNull { it.type == type }?.amount
}
