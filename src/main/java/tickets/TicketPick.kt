package tickets

/**
 * The pick that a ticket card shows above its reaction row: [pickDetail] is the pick's event card,
 * null while the ticket has no pick to show.
 */
data class TicketPickSlot(
    val pickDetail: TicketPickDetail?,
)

/** One pick of a ticket as its event card shows it: the event, the picked selection and its odds. */
data class TicketPickDetail(
    val eventName: String,
    val selectionName: String?,
    val odds: String?,
)
