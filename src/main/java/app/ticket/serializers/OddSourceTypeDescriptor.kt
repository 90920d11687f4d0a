package app.ticket.serializers

import app.util.TicketUtils
import com.norrivia.ticket.data.model.OddSourceType
import kotlinx.serialization.KSerializer

object OddSourceTypeDescriptor : () -> KSerializer<OddSourceType> {
    /**
     * These names are strings, not numbers. They match values() by position, so the enum order
     * must not change.
     */
    override fun invoke(): KSerializer<OddSourceType> = TicketUtils.enumSerializer(
        "com.norrivia.ticket.data.model.OddSourceType",
        OddSourceType.values(),
        arrayOf("0", "101", "201", "202"),
        arrayOf(null, null, null, null)
    )
}
