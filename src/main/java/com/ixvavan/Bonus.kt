/*
 * Holds a two-flag proto3 message and converts it to and from the protobuf wire format through the
 * companion ADAPTER, which Wire calls to size, write, read and redact it. Encoding writes a flag
 * only when it is true, so a message with both flags false encodes to its retained unknown bytes
 * alone. Decoding keeps any tags it does not recognize in unknownFields, and both encode paths
 * write those bytes back after the known fields. The CREATOR lets Android parcel the message by
 * reusing the same ADAPTER.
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
import okio.ByteString

/**
 * unknownFields carries raw bytes of tags other than 1 and 2 that were seen while decoding, so
 * they survive a decode and re-encode round trip.
 */
class Bonus(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val team1: Boolean = false,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val team2: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Bonus, Nothing>(ADAPTER, unknownFields) {
    /**
     * Throws on every call, so new values are made with the constructor or copy instead.
     */
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Bonus) return false
        // Two messages with equal flags but different retained unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (team1 != other.team1) return false
        if (team2 != other.team2) return false
        return true
    }

    /**
     * The hash is cached in super.hashCode, and 0 means not yet computed, so a combination that
     * happens to hash to 0 is recomputed on each call.
     */
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + team1.hashCode()
            result = result * 37 + team2.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """team1=$team1"""
        result += """team2=$team2"""
        return result.joinToString(prefix = "Bonus{", separator = ", ", postfix = "}")
    }

    public fun copy(
        team1: Boolean = this.team1,
        team2: Boolean = this.team2,
        unknownFields: ByteString = this.unknownFields
    ): Bonus = Bonus(team1, team2, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Bonus> = object : ProtoAdapter<Bonus>(
            FieldEncoding.LENGTH_DELIMITED, 
            Bonus::class, 
            "type.googleapis.com/Bonus", 
            Syntax.PROTO_3, 
            null, 
            "ixvaVan.proto"
        ) {
            // Has to agree byte for byte with encode, because Wire uses it to size the output. For
            // example team1=true and team2=false gives 0 unknown bytes plus 1 key byte and 1 value
            // byte, so 2.
            public override fun encodedSize(value: Bonus): Int {
                var size = value.unknownFields.size
                if (value.team1 != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.team1)
                if (value.team2 != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.team2)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: Bonus) {
                if (value.team1 != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.team1)
                if (value.team2 != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.team2)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer prepends, so the steps run last field first: unknown bytes, then
            // tag 2, then tag 1. The result matches the forward encode order.
            public override fun encode(writer: ReverseProtoWriter, value: Bonus) {
                writer.writeBytes(value.unknownFields)
                if (value.team2 != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.team2)
                if (value.team1 != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.team1)
            }

            // For a repeated tag the last value read wins. A missing tag leaves its flag false,
            // and the bytes returned by forEachTag become unknownFields.
            public override fun decode(reader: ProtoReader): Bonus {
                var team1: Boolean = false
                var team2: Boolean = false
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> team1 = ProtoAdapter.BOOL.decode(reader)
                        2 -> team2 = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Bonus(
                    team1 = team1,
                    team2 = team2,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped, and both flags are kept.
            public override fun redact(`value`: Bonus): Bonus = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcels through ADAPTER, so a parcel holds the same bytes as the wire encoding.
        @JvmField
        public val CREATOR: Parcelable.Creator<Bonus> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
