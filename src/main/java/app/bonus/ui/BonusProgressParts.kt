package app.bonus.ui

import com.norrivia.user.data.rest.model.bonus.ApiBonusTicketType

/**
 * The parts a bet bonus's progress text is made of: its [amount] and, when set, the win sum, the
 * rate (minimum odds), the ticket type and the selections it is limited to.
 */
data class BonusProgressParts(
    val amount: Double,
    val winSum: Double? = null,
    val rate: Double? = null,
    val ticketType: ApiBonusTicketType? = null,
    val selections: List<BonusSelection>? = null,
)

/** A selection (sport, competition or event) a bonus is limited to, by its shown [label]. */
data class BonusSelection(
    val label: String,
)
