package com.norrivia.user.feature.money.deposit.model

/**
 * Which value of a bank-transfer deposit the user copied: the IBAN or the username that serves
 * as the payment reference.
 */
enum class DepositBankTransferItemType {
    IBAN,
    USERNAME,
}
