package com.norrivia.user.data.model

/**
 * One account of the balance: its type, amount and, for bonus money, the bonus group it belongs
 * to.
 */
data class BalanceAccount(
    val type: BalanceAccountType? = null,
    val amount: Double? = null,
    val group: String? = null,
    /** The account's id (a bonus eligibility names the account that holds its money by it). */
    val id: String? = null,
    /** For bonus money, the kind of bonus that the account holds (a free bet or not). */
    val category: BonusCategoryType? = null,
    /** The account's name as the back end gives it (the betslip names the account that pays with it). */
    val name: String? = null,
) {
    companion object {
        /** The same account with [amount] in place of its own. */
        @JvmStatic
        fun withAmount(account: BalanceAccount, amount: Double?): BalanceAccount = account.copy(amount = amount)
    }
}
