/*
 * Holds an immutable proto3 message with two optional detail fields, tags 1 and 2, and keeps any
 * unrecognized bytes in unknownFields. The companion ADAPTER does all conversion: encodedSize and
 * both encode overloads write a field only when it is non-null, decode rebuilds an instance tag by
 * tag, and redact cleans nested details recursively. The copy function produces changed instances.
 * CREATOR reuses ADAPTER, so Android parceling goes through the same binary encoding.
 */
package com.ixvavan

import okio.ByteString
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

public class ElviTiaPoints(
    @field:WireField(
        tag = 1,
        adapter = "com.ixvavan.ElviTiaPointsDetail#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    public val team1: ElviTiaPointsDetail? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.ixvavan.ElviTiaPointsDetail#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    public val team2: ElviTiaPointsDetail? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ElviTiaPoints, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so a message can't be changed through a builder; use copy instead.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(
        team1: ElviTiaPointsDetail? = this.team1,
        team2: ElviTiaPointsDetail? = this.team2,
        unknownFields: ByteString = this.unknownFields
    ): ElviTiaPoints = ElviTiaPoints(team1, team2, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ElviTiaPoints) return false
        // Retained unknown bytes count toward equality. Two messages with equal team fields but
        // different unknown data are therefore not equal.
        if (unknownFields != other.unknownFields) return false
        if (team1 != other.team1) return false
        if (team2 != other.team2) return false
        return true
    }

    public override fun hashCode(): Int {
        // The hash is cached in the base-class field, and zero means it has not been computed yet.
        // A hash that truly works out to 0 is recomputed on every call. With both teams null and
        // unknown bytes hashing to h, the result is h*37*37.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (team1?.hashCode() ?: 0)
            result = result * 37 + (team2?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        // Null fields are left out, so a message with only team2 set prints as
        // ElviTiaPoints{team2=...}.
        val result = mutableListOf<String>()
        if (team1 != null) result += """team1=$team1"""
        if (team2 != null) result += """team2=$team2"""
        return result.joinToString(
            prefix = "ElviTiaPoints{",
            separator = ", ",
            postfix = "}"
        )
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<ElviTiaPoints> = object : ProtoAdapter<ElviTiaPoints>(
            FieldEncoding.LENGTH_DELIMITED, 
            ElviTiaPoints::class, 
            "type.googleapis.com/ElviTiaPoints", 
            Syntax.PROTO_3, 
            null, 
            "ixvaVan.proto"
        ) {
            public override fun encodedSize(`value`: ElviTiaPoints): Int {
                // Starts from the size of the retained unknown bytes, because encode appends them
                // after the known fields.
                var size = value.unknownFields.size
                if (value.team1 != null) size += ElviTiaPointsDetail.ADAPTER.encodedSizeWithTag(1,
                    value.team1)
                if (value.team2 != null) size += ElviTiaPointsDetail.ADAPTER.encodedSizeWithTag(2,
                    value.team2)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: ElviTiaPoints): Unit {
                if (value.team1 != null) ElviTiaPointsDetail.ADAPTER.encodeWithTag(writer, 1,
                    value.team1)
                if (value.team2 != null) ElviTiaPointsDetail.ADAPTER.encodeWithTag(writer, 2,
                    value.team2)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: ElviTiaPoints): Unit {
                // The reverse writer fills its buffer back to front, so the steps run opposite to
                // the forward encode. Unknown bytes go first, then tag 2, then tag 1, which yields
                // the same final byte order.
                writer.writeBytes(value.unknownFields)
                if (value.team2 != null) ElviTiaPointsDetail.ADAPTER.encodeWithTag(writer, 2,
                    value.team2)
                if (value.team1 != null) ElviTiaPointsDetail.ADAPTER.encodeWithTag(writer, 1,
                    value.team1)
            }

            public override fun decode(reader: ProtoReader): ElviTiaPoints {
                var team1: ElviTiaPointsDetail? = null
                var team2: ElviTiaPointsDetail? = null
                // forEachTag returns the bytes of every tag passed to readUnknownField. If tag 1
                // or 2 appears more than once, the later occurrence overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> team1 = ElviTiaPointsDetail.ADAPTER.decode(reader)
                        2 -> team2 = ElviTiaPointsDetail.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ElviTiaPoints(
                    team1 = team1,
                    team2 = team2,
                    unknownFields = unknownFields
                )
            }

            // Each present detail is redacted through its own adapter, and the unknown bytes are
            // dropped entirely.
            public override fun redact(`value`: ElviTiaPoints): ElviTiaPoints =
                value.copy(
                team1 = value.team1?.let(ElviTiaPointsDetail.ADAPTER::redact),
                team2 = value.team2?.let(ElviTiaPointsDetail.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<ElviTiaPoints> = AndroidMessage.newCreator(ADAPTER)
    }
}
