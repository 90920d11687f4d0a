package com.norrivia.user.data.model

/**
 * A withdrawal the player asks for: its [type] and [amount], and what that type needs: the betshop
 * ([betShopId]) for a betshop or instant payout, the bank account ([accountNumber], whether it is a
 * direct transfer) for a bank transfer, the holder's details (names, birth date, email, document)
 * for a paysafe payout.
 */
data class WithdrawalRequestData(
    val type: WithdrawalType,
    val amount: Double,
    val betShopId: String? = null,
    val accountNumber: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val birthDate: Any? = null,
    val email: String? = null,
    val documentNumber: String? = null,
    val isDirectBankTransfer: Boolean = false,
) {
    /** The account holder's full name, from the names given. */
    val holderName: String?
        get() = listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ").ifBlank { null }

    /** The name on the bank account: the holder's. */
    val accountName: String?
        get() = holderName
}
