package app.ticket.serializers

import app.util.TicketUtils
import com.norrivia.ticket.data.model.OddStatusType
import kotlinx.serialization.KSerializer

object OddStatusTypeDescriptor : () -> KSerializer<OddStatusType> {
    /**
     * Names match values() by position, so reordering the enum or this list swaps statuses.
     */
    override fun invoke(): KSerializer<OddStatusType> = TicketUtils.enumSerializer(
        "com.norrivia.ticket.data.model.OddStatusType",
        OddStatusType.values(),
        arrayOf("active", "blocked", "refund", "canceled", "win", "lost"),
        arrayOf(null, null, null, null, null, null)
    )
}
