/*
 * A hand-written kotlinx.serialization serializer for TicketGenerosityConfig, whose single element
 * is a Boolean. deserialize asks the decoder for element indexes until it reports the end.
 * serialize writes the flag only when it is true or the format encodes defaults.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ticket.serializers

import com.norrivia.ticket.data.model.TicketGenerosityConfig
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The generosity config of a ticket: one optional element, "isBeltaTixBrameVikCombinationRestricted",
 * false when absent.
 */
object TicketGenerosityConfigSerializer : GeneratedSerializer<TicketGenerosityConfig> {

    /**
     * There is one element, and the true marks it optional, so a decoder does not fail when the
     * key is missing.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.ticket.data.model.TicketGenerosityConfig", TicketGenerosityConfigSerializer, 1).also {
            it.addElement("isBeltaTixBrameVikCombinationRestricted", true)
        }

    /**
     * The array order follows the descriptor's element indexes, so index 0 is the Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BooleanSerializer)

    override fun deserialize(decoder: Decoder): TicketGenerosityConfig {
        val desc = descriptor
        val reader = decoder.beginStructure(desc)
        // If index 0 never comes up, this false is the value passed to the constructor.
        var isRestricted = false
        var looping = true
        while (looping) {
            // -1 means the structure is done. Any index other than 0 cannot belong to this
            // one-element descriptor and is rejected.
            when (val pos = reader.decodeElementIndex(desc)) {
                -1 -> looping = false
                0 -> isRestricted = reader.decodeBooleanElement(desc, 0)
                else -> throw UnknownFieldException(pos)
            }
        }
        // endStructure must follow the loop so the decoder finishes the object before the config
        // is built.
        reader.endStructure(desc)
        return TicketGenerosityConfig(isRestricted)
    }

    override fun serialize(encoder: Encoder, value: TicketGenerosityConfig) {
        val desc = descriptor
        val writer = encoder.beginStructure(desc)
        // Like the generated serializers, the default (false) is left out unless the format asks
        // for defaults.
        if (writer.shouldEncodeElementDefault(desc, 0) || value.isBeltaTixBrameVikCombinationRestricted) {
            // For example, false under a format that skips defaults writes nothing, giving an
            // empty object.
            writer.encodeBooleanElement(desc, 0, value.isBeltaTixBrameVikCombinationRestricted)
        }
        writer.endStructure(desc)
    }
}
