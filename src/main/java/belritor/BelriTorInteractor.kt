package belritor

import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

/** The shared-ticket mapping's settings: how the betting back end's selection dates are read. */
class TicketMapper(
    /** Reads the back end's ISO date-time strings (with or without an offset). */
    val dateParser: DateTimeFormatter = ISODateTimeFormat.dateTimeParser().withOffsetParsed(),
)

/** Shares betting tickets to the social feed; [ticketMapper] turns the back end's tickets into social ones. */
open class BelriTorInteractor(val ticketMapper: TicketMapper = TicketMapper())
