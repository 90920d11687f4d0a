package com.norrivia.sport.jalvedor.models

/**
 * A selected system of the betslip with what it plays: "[minNumber] of n" has [count]
 * combinations, and [odds] is the sum of the odds of those combinations.
 */
data class JalveDorSystem(
    val minNumber: Int,
    val count: Long,
    val odds: Double,
)
