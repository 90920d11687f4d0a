package app.util

import kotlinx.coroutines.Job
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Helpers of the ticket code: the serializers of its enums, and cancelling a background job.
 */
object TicketUtils {

    /**
     * The descriptor of an enum whose constants are written under the given names (null: the constant
     * name). Names pair with [values] by position.
     */
    @JvmStatic
    @OptIn(InternalSerializationApi::class)
    fun <T : Enum<T>> enumDescriptor(
        serialName: String,
        values: Array<T>,
        names: Array<String?>,
        annotations: Array<Array<Annotation>?>,
    ): SerialDescriptor = buildSerialDescriptor(serialName, SerialKind.ENUM) {
        values.forEachIndexed { index, value ->
            val elementName = names.getOrNull(index) ?: value.name
            element(
                elementName,
                buildSerialDescriptor("$serialName.$elementName", StructureKind.OBJECT),
                annotations.getOrNull(index)?.toList() ?: emptyList(),
            )
        }
    }

    /**
     * A serializer of an enum whose constants are read and written under the given names (null: the
     * constant name), as the API spells them. Names pair with [values] by position.
     */
    @JvmStatic
    fun <T : Enum<T>> enumSerializer(
        serialName: String,
        values: Array<T>,
        names: Array<String?>,
        annotations: Array<Array<Annotation>?>,
    ): KSerializer<T> = NamedEnumSerializer(enumDescriptor(serialName, values, names, annotations), values)

    /** Cancels the job if there is one. */
    @JvmStatic
    fun cancel(job: Job?) {
        job?.cancel()
    }

    private class NamedEnumSerializer<T : Enum<T>>(
        override val descriptor: SerialDescriptor,
        private val values: Array<T>,
    ) : KSerializer<T> {

        override fun serialize(encoder: Encoder, value: T) {
            val index = values.indexOf(value)
            if (index == -1) {
                throw SerializationException("$value is not a valid enum ${descriptor.serialName}")
            }
            encoder.encodeEnum(descriptor, index)
        }

        override fun deserialize(decoder: Decoder): T {
            val index = decoder.decodeEnum(descriptor)
            if (index !in values.indices) {
                throw SerializationException("$index is not among valid ${descriptor.serialName} enum values")
            }
            return values[index]
        }
    }
}
