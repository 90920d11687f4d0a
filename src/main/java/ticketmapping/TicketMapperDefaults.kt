package ticketmapping

import ticketmodel.TicketCommission

/** What the shared-ticket mapper builds where the back end's body only sets a flag. */
object TicketMapperDefaults {
    /** Builds the commission of a ticket whose body has commission enabled. */
    @JvmField
    val commissionFactory: () -> Any? = { TicketCommission() }
}
