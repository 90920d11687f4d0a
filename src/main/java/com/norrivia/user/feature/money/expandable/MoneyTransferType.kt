package com.norrivia.user.feature.money.expandable

enum class MoneyTransferType {
    DEPOSIT_BANK_TRANSFER,
    DEPOSIT_BETSHOP,
    DEPOSIT_ONLINE,
    DEPOSIT_PAYSPOT,
    DEPOSIT_PIX,
    WITHDRAW_BANK_TRANSFER,
    WITHDRAW_BETSHOP,
    WITHDRAW_INSTANT,
    WITHDRAW_PAYSAFE,
    WITHDRAW_PIX,
}
