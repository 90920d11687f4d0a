package com.norrivia.user.data.rest.model.requests

/**
 * Body of createOnlineWithdrawal and createBankWithdrawal. Which slots are filled depends on the
 * kind of withdrawal; the others stay null.
 */
data class OnlineWithdrawalBodyRequest(
    val type: String?,
    val amount: Double,
    val bankCode: String?,
    val branch: String?,
    val accountNumber: String?,
    val date: String?,
    val parameters: OnlineMoneyTransferParameters?,
    val isDated: Boolean?,
    val name: String?,
    val reference: String?,
    val iban: String?,
    val accountBankCode: String?,
    val accountBranch: String?,
)
