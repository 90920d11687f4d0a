package com.norrivia.user.feature.money.expandable

/**
 * The money transfer methods, deposits then withdrawals. The presenters store the last amounts by
 * ordinal (deposit: 0 online, 4 paysafe, 5 pix; withdraw: 6 instant, 7 online, 8 bank, 9 betshop,
 * 10 paysafe, 11 pix), so the order is fixed.
 */
enum class MoneyTransferType {
    DEPOSIT_ONLINE,
    DEPOSIT_BANK_TRANSFER,
    DEPOSIT_BETSHOP,
    DEPOSIT_PAYSPOT,
    DEPOSIT_PAYSAFE,
    DEPOSIT_PIX,
    WITHDRAW_INSTANT,
    WITHDRAW_ONLINE,
    WITHDRAW_BANK_TRANSFER,
    WITHDRAW_BETSHOP,
    WITHDRAW_PAYSAFE,
    WITHDRAW_PIX,
    ;

    /** Whether this is a deposit method (the DEPOSIT_ ones), not a withdrawal. */
    val isDeposit: Boolean
        get() = name.startsWith("DEPOSIT_")
}
