package ticketlist

/** The ticket list's data: [metaMapper] turns ticket update counts into the list's meta data. */
class TicketListInteractor(val metaMapper: TicketMetaMapper = TicketMetaMapper())

/** How many updates ([updatesCount]) ticket [ticketId] has that the user has not seen yet. */
data class TicketMeta(val ticketId: String, val updatesCount: Int) {
    val hasUpdates: Boolean
        get() = updatesCount > 0
}

/** Builds a ticket's [TicketMeta]; a negative count counts as none. */
class TicketMetaMapper {
    fun map(ticketId: String, count: Int): TicketMeta = TicketMeta(ticketId, count.coerceAtLeast(0))
}
