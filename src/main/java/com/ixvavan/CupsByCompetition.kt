/*
 * Holds one optional Competition and an ordered list of Cup values as a proto3 message that can be
 * encoded, decoded, redacted and sent through an Android Parcel. The companion ADAPTER does all of
 * the byte work. Its size and encode methods write field 1 only when competition is non-null and
 * write field 2 once per cup. Its decode loop fills the same two slots and keeps any other tags in
 * unknownFields, so they survive a decode-then-encode round trip. CREATOR is built from that
 * ADAPTER, so parceling uses the same proto encoding.
 */
package com.ixvavan

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class CupsByCompetition(
    @field:WireField(
        tag = 1,
        adapter = "com.ixvavan.Competition#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val competition: Competition? = null,
    cups: List<Cup> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CupsByCompetition, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.ixvavan.Cup#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1
    )
    /**
     * The constructor parameter goes through immutableCopyOf under the name "cups". equals,
     * hashCode, toString and the adapter all read this property, never the raw parameter.
     */
    val cups: List<Cup> = immutableCopyOf("cups", cups)

    /**
     * This always throws, so a changed instance has to come from copy, which runs the constructor
     * and so also passes cups through immutableCopyOf.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CupsByCompetition) return false
        // Retained unknown bytes count toward equality, so two messages with the same competition
        // and cups but different unknownFields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (competition != other.competition) return false
        if (cups != other.cups) return false
        return true
    }

    override fun hashCode(): Int {
        // The result is cached in the inherited hashCode field, where 0 means "not computed yet".
        // A message whose hash really works out to 0 is recomputed on every call. A null
        // competition contributes 0, because Kotlin's hashCode on a null receiver returns 0.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + competition.hashCode()
            result = result * 37 + cups.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (competition != null) result += """competition=$competition"""
        if (cups.isNotEmpty()) result += """cups=$cups"""
        return result.joinToString(prefix = "CupsByCompetition{", separator = ", ", postfix = "}")
    }

    fun copy(
        competition: Competition? = this.competition,
        cups: List<Cup> = this.cups,
        unknownFields: ByteString = this.unknownFields
    ): CupsByCompetition = CupsByCompetition(competition, cups, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CupsByCompetition> = object : ProtoAdapter<CupsByCompetition>(
            FieldEncoding.LENGTH_DELIMITED, 
            CupsByCompetition::class, 
            "type.googleapis.com/CupsByCompetition", 
            Syntax.PROTO_3, 
            null, 
            "ixvaVan.proto"
        ) {
            override fun encodedSize(value: CupsByCompetition): Int {
                var size = value.unknownFields.size
                // This must agree byte for byte with encode: field 1 is counted only when it is
                // written, and an empty cups list adds 0 bytes.
                if (value.competition != null) size += Competition.ADAPTER.encodedSizeWithTag(1, value.competition)
                size += Cup.ADAPTER.asRepeated().encodedSizeWithTag(2, value.cups)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CupsByCompetition) {
                if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 1, value.competition)
                Cup.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.cups)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run in reverse field
            // order. The finished bytes match the forward encode: competition, then cups, then
            // unknown fields.
            override fun encode(writer: ReverseProtoWriter, value: CupsByCompetition) {
                writer.writeBytes(value.unknownFields)
                Cup.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.cups)
                if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 1, value.competition)
            }

            override fun decode(reader: ProtoReader): CupsByCompetition {
                var competition: Competition? = null
                val cups = mutableListOf<Cup>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag 1 overwrites the earlier value, so the last competition
                        // in the input is kept. Each tag 2 appends one cup in arrival order.
                        1 -> competition = Competition.ADAPTER.decode(reader)
                        2 -> cups.add(Cup.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CupsByCompetition(
                    competition = competition,
                    cups = cups,
                    unknownFields = unknownFields
                )
            }

            // Nested values are redacted by their own adapters, a null competition stays null, and
            // the retained unknown bytes are dropped.
            override fun redact(value: CupsByCompetition): CupsByCompetition = value.copy(
                competition = value.competition?.let(Competition.ADAPTER::redact),
                cups = value.cups.redactElements(Cup.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CupsByCompetition> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
