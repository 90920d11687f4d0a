/*
 * Kinds of balance account; BalanceAccount.type holds one, and UserBalance.amountOf picks accounts
 * by it.
 */
package com.norrivia.user.data.model

enum class BalanceAccountType {
    BONUS_MONEY,
    CASH,
}
