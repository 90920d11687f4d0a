package json

import kotlinx.serialization.SerialName

/**
 * The JSON key of a model property (TicketEvent.eventIdWithPrefix is read from "eventId"), that is
 * kotlinx.serialization's SerialName.
 */
typealias JsonFieldName = SerialName
