package I6

import kotlinx.serialization.SerialName

/**
 * The JSON name of a property or enum constant. The models that carry it are @Serializable and their
 * serializers use these names (for example Ticket.ticketType is read from "type"), so it is
 * kotlinx.serialization's SerialName.
 */
typealias b_2 = SerialName
