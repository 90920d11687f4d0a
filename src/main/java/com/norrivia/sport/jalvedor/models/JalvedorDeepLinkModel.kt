package com.norrivia.sport.jalvedor.models

/**
 * A betslip link as the betslip applies it: the [stake] and [systems] to play, its [bets], when it
 * was read ([createdMillis], which also tells two equal links apart) and the [mode] it opens in.
 */
data class JalvedorDeepLinkModel(
    val stake: Double?,
    val systems: List<Int>?,
    val bets: List<JalvedorBet>,
    val createdMillis: Long,
    val mode: String?,
)
