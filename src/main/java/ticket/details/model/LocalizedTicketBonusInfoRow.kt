package ticket.details.model

/**
 * One row of the ticket's stake and bonus breakdown (free bet, stake after tax, sport bonus, stake,
 * bramevik): its label, the bonus percentage when there is one, the formatted amount and its
 * currency, and whether the row is shown.
 */
data class LocalizedTicketBonusInfoRow(
    val label: CharSequence,
    val percentageLabel: String? = null,
    val amountLabel: String,
    val localizationForCurrency: String,
    val visible: Boolean = true,
)
