package datetime

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

/**
 * Joda DateTime as an ISO-8601 string, the form the ticket API sends its dates in
 * ("2024-05-08T12:30:00.000+02:00"). Reading keeps the offset that the string carries.
 */
object DateTimeSerializer : KSerializer<DateTime> {

    private val parser = ISODateTimeFormat.dateTimeParser().withOffsetParsed()
    private val printer = ISODateTimeFormat.dateTime()

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("org.joda.time.DateTime", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): DateTime = parser.parseDateTime(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: DateTime) {
        encoder.encodeString(printer.print(value))
    }
}
