/*
 * Label-value text pairs for total odds, stake and potential win, plus currency and a
 * potential-win visibility flag.
 */
package ticket.details.viewmodel

data class TicketSummaryViewModel(
    val totalOddsLabel: CharSequence,
    val totalOddsValue: CharSequence,
    val shouldShowPotentialWin: Boolean,
    val stakeLabel: CharSequence,
    val stakeValue: CharSequence,
    val potentialWinLabel: CharSequence,
    val potentialWinValue: CharSequence,
    val currency: CharSequence
)
