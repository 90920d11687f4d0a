/*
 * Supplies the EventType serializer by passing TicketUtils.enumSerializer the serial name, the
 * constants in declaration order, two serial strings and two nulls.
 */
package app.ticket.serializers

import app.util.TicketUtils
import com.norrivia.ticket.data.model.EventType
import kotlinx.serialization.KSerializer

object EventTypeDescriptor : () -> KSerializer<EventType> {
    override fun invoke(): KSerializer<EventType> = TicketUtils.enumSerializer(
        "com.norrivia.ticket.data.model.EventType",
        EventType.values(),
        arrayOf("lotto", "live"),
        arrayOf(null, null)
    )
}
