package com.norrivia.sport.jalvedor.models

/** One selection that a betslip link asks for: the odd [oddUuid] of market [marketId] in event [eventId]. */
data class JalvedorBet(
    val eventId: Long,
    val marketId: Long,
    val oddUuid: String?,
)
