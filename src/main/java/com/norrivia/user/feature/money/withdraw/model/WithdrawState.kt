package com.norrivia.user.feature.money.withdraw.model

import com.norrivia.user.data.model.WithdrawBetshop
import com.norrivia.user.feature.money.expandable.MoneyTransferType

/**
 * The withdraw screen's state: the chosen method ([type], none until the config is read), the
 * amount of each method, the betshop picked for a betshop payout, the screen's flags (a request on
 * its way, refused by the eligibility check, sent, the ID check needed, the betshop list open, the
 * betshop picked), the bank account reference's check, whether the bank transfer is direct, and the
 * last error message.
 */
data class WithdrawState(
    val type: MoneyTransferType?,
    val instantAmount: Double,
    val betshopAmount: Double,
    val bankAmount: Double,
    val onlineAmount: Double,
    val paysafeAmount: Double,
    val pixAmount: Double,
    val betshop: WithdrawBetshop?,
    val isLoading: Boolean,
    val isNotEligible: Boolean,
    val isSubmitted: Boolean,
    val isKycRequired: Boolean,
    val isBetshopListOpen: Boolean,
    val isBetshopSelected: Boolean,
    val bankAccountReferenceState: WithdrawBankAccountReferenceStateType,
    val isDirectBankTransfer: Boolean,
    val errorMessage: String?,
) {
    /** The amount entered for [transferType]. */
    fun amountFor(transferType: MoneyTransferType): Double = when (transferType) {
        MoneyTransferType.WITHDRAW_INSTANT -> instantAmount
        MoneyTransferType.WITHDRAW_BETSHOP -> betshopAmount
        MoneyTransferType.WITHDRAW_BANK_TRANSFER -> bankAmount
        MoneyTransferType.WITHDRAW_PAYSAFE -> paysafeAmount
        MoneyTransferType.WITHDRAW_PIX -> pixAmount
        else -> onlineAmount
    }
}
