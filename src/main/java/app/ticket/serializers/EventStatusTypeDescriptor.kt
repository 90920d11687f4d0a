/*
 * Supplies the EventStatusType serializer by handing TicketUtils.enumSerializer the serial name,
 * the constants from values() in declaration order, six serial strings and six null entries.
 */
package app.ticket.serializers

import app.util.TicketUtils
import com.norrivia.ticket.data.model.EventStatusType
import kotlinx.serialization.KSerializer

object EventStatusTypeDescriptor : () -> KSerializer<EventStatusType> {
    override fun invoke(): KSerializer<EventStatusType> = TicketUtils.enumSerializer(
        "com.norrivia.ticket.data.model.EventStatusType",
        EventStatusType.values(),
        arrayOf("active", "blocked", "refund", "canceled", "win", "lost"),
        arrayOf(null, null, null, null, null, null)
    )
}
