/*
 * Labelled system item with a flag for whether it is won.
 */
package ticket.details.viewmodel

data class TicketDetailsSystemItemViewModel(
    val itemLabel: CharSequence,
    val isWon: Boolean
) {
    /**
     * Takes isWon first, then forwards to the primary constructor.
     */
    constructor(isWon: Boolean, itemLabel: CharSequence) : this(itemLabel, isWon)
}
