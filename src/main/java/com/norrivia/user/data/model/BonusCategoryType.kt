/*
 * The bonus kind in BalanceAccount.category for bonus money; FREE_BET is its only value.
 */
package com.norrivia.user.data.model

enum class BonusCategoryType {
    FREE_BET,
}
