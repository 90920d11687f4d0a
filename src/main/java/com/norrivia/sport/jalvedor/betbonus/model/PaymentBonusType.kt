/*
 * Payment bonus kinds, each carrying a fixed integer key.
 */
package com.norrivia.sport.jalvedor.betbonus.model

enum class PaymentBonusType(val typeKey: Int) {
    FREE_BET(3),
    WAGERING_BONUS(2),
    NO_BONUS(1);
}
