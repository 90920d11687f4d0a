/*
 * Supplies the TicketSourceType serializer by passing TicketUtils.enumSerializer the serial name,
 * the constants in declaration order, three serial strings and three nulls.
 */
package app.ticket.serializers

import app.util.TicketUtils
import com.norrivia.ticket.data.model.TicketSourceType
import kotlinx.serialization.KSerializer

object TicketSourceTypeDescriptor : () -> KSerializer<TicketSourceType> {
    override fun invoke(): KSerializer<TicketSourceType> = TicketUtils.enumSerializer(
        "com.norrivia.ticket.data.model.TicketSourceType",
        TicketSourceType.values(),
        arrayOf("online", "retail", "omni"),
        arrayOf(null, null, null)
    )
}
