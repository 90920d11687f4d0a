/*
 * Supplies the TicketType serializer by passing TicketUtils.enumSerializer the serial name, the
 * constants in declaration order, two serial strings and two nulls.
 */
package app.ticket.serializers

import app.util.TicketUtils
import com.norrivia.ticket.data.model.TicketType
import kotlinx.serialization.KSerializer

object TicketTypeDescriptor : () -> KSerializer<TicketType> {
    override fun invoke(): KSerializer<TicketType> = TicketUtils.enumSerializer(
        "com.norrivia.ticket.data.model.TicketType",
        TicketType.values(),
        arrayOf("sports", "lotto"),
        arrayOf(null, null)
    )
}
