package com.norrivia.sport.jalvedor.models

/**
 * One cell of the betslip's systems grid: the [betSystem] it offers (null for an empty cell) at
 * [position] among the [total] cells, which decides its background and margins.
 */
data class SystemsData(
    val betSystem: BetSystem?,
    val position: Int,
    val total: Int,
)
