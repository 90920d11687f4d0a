package com.norrivia.user.feature.money.withdraw.model

/** Where the bank-transfer withdrawal's account reference stands: as given, being checked, confirmed or refused. */
enum class WithdrawBankAccountReferenceStateType {
    DEFAULT,
    LOADING,
    VALID,
    INVALID,
}
