/*
 * Supplies the TicketStatusType serializer via TicketUtils.enumSerializer, with the serial name,
 * the constants in declaration order, seven serial strings in alphabetical order, and seven nulls.
 */
package app.ticket.serializers

import app.util.TicketUtils
import com.norrivia.ticket.data.model.TicketStatusType
import kotlinx.serialization.KSerializer

object TicketStatusTypeDescriptor : () -> KSerializer<TicketStatusType> {
    override fun invoke(): KSerializer<TicketStatusType> = TicketUtils.enumSerializer(
        "com.norrivia.ticket.data.model.TicketStatusType",
        TicketStatusType.values(),
        arrayOf("active", "canceled", "lost", "obsolete", "payed", "refund", "win"),
        arrayOf(null, null, null, null, null, null, null)
    )
}
