package ticket.cashout.model

/**
 * Where a ticket's cashout request stands: sent and waiting ([inProgress]), accepted ([succeeded],
 * with the [finalAmount] paid out) or refused ([rejected]); the ticket [status] and [messages] the
 * back end answered, when ([updatedAt], epoch ms), the amount asked for and the amount offered.
 */
data class CashoutIntentState(
    val inProgress: Boolean,
    val succeeded: Boolean,
    val rejected: Boolean,
    val finalAmount: Double?,
    val status: String?,
    val updatedAt: Long,
    val messages: List<String>?,
    val requestedAmount: Double,
    val cashoutAmount: Double?,
)
