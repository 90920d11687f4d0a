package payout

/**
 * The payout section of a ticket (and of the jalvedor footer): its label, the formatted payout and
 * currency, whether taxes apply and the section is expanded, the tax info heading and the text of
 * the deductions, and the minimum-payout row of a system bet when there is one.
 */
data class TicketInfoPayoutViewModel(
    val label: CharSequence?,
    val payout: String?,
    val currency: String?,
    val hasTaxes: Boolean,
    val isExpanded: Boolean,
    val taxInfo: CharSequence?,
    val taxDescription: String?,
    val minPotPayoutRow: Any?,
)
