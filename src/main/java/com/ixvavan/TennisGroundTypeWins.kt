/*
 * Holds a proto3 message with two int32 counts and a GroundType, and converts it to and from
 * protobuf bytes through the Wire ProtoAdapter in the companion object. Encoding skips any field
 * still at its default (0 or GROUNDTYPE_UNKNOWN), so defaults take no bytes, and decoding gets
 * them back because its locals start at those same defaults. Bytes under unrecognized tags, and
 * enum numbers GroundType cannot map, are kept in unknownFields and written out again on encode,
 * so a decode-encode round trip keeps them. equals and hashCode both include unknownFields, and
 * the hash is cached in the base class.
 */
package com.ixvavan

import android.os.Parcelable
import okio.ByteString as UnknownFields
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

class TennisGroundTypeWins(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val team1: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val team2: Int = 0,
    @field:WireField(
        tag = 3,
        adapter = "com.ixvavan.GroundType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
        jsonName = "groundType",
    )
    val groundType: GroundType = GroundType.GROUNDTYPE_UNKNOWN,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<TennisGroundTypeWins, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError; derive changed instances with copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        team1: Int = this.team1,
        team2: Int = this.team2,
        groundType: GroundType = this.groundType,
        unknownFields: UnknownFields = this.unknownFields,
    ): TennisGroundTypeWins = TennisGroundTypeWins(team1, team2, groundType, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TennisGroundTypeWins) return false
        // Two messages with identical fields but different preserved unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (team1 != other.team1) return false
        if (team2 != other.team2) return false
        if (groundType != other.groundType) return false
        return true
    }

    override fun hashCode(): Int {
        // The base-class field caches the hash, and 0 means not yet computed, so a message whose
        // hash really is 0 recomputes it on each call; every field is val, so a cached value stays
        // valid.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field, e.g. with h the unknown-field
            // hash and team1 = 3 the result so far is h * 37 + 3.
            result = result * 37 + team1
            result = result * 37 + team2
            result = result * 37 + groundType.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Every field is printed even at its default, but unknownFields never appear.
        result += """team1=$team1"""
        result += """team2=$team2"""
        result += """groundType=$groundType"""
        return result.joinToString(prefix = "TennisGroundTypeWins{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TennisGroundTypeWins> = object : ProtoAdapter<TennisGroundTypeWins>(
            FieldEncoding.LENGTH_DELIMITED, 
            TennisGroundTypeWins::class, 
            "type.googleapis.com/TennisGroundTypeWins",
            Syntax.PROTO_3, 
            null, 
            "ixvaVan.proto"
        ) {
            // Must apply the same default checks as encode, or the declared size and the bytes
            // written disagree; e.g. team1 = 5 adds one key byte plus one varint byte, 2 in all,
            // while team1 = 0 adds nothing.
            override fun encodedSize(value: TennisGroundTypeWins): Int {
                var size = value.unknownFields.size
                if (value.team1 != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.team1)
                if (value.team2 != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.team2)
                if (value.groundType != GroundType.GROUNDTYPE_UNKNOWN) size += GroundType.ADAPTER.encodedSizeWithTag(3, value.groundType)
                return size
            }

            override fun encode(writer: ProtoWriter, value: TennisGroundTypeWins) {
                if (value.team1 != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.team1)
                if (value.team2 != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.team2)
                if (value.groundType != GroundType.GROUNDTYPE_UNKNOWN) GroundType.ADAPTER.encodeWithTag(writer, 3, value.groundType)
                writer.writeBytes(value.unknownFields)
            }

            // A ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite
            // order (unknown bytes first, then tags 3, 2, 1) to produce the same byte order as the
            // forward encode.
            override fun encode(writer: ReverseProtoWriter, value: TennisGroundTypeWins) {
                writer.writeBytes(value.unknownFields)
                if (value.groundType != GroundType.GROUNDTYPE_UNKNOWN) GroundType.ADAPTER.encodeWithTag(writer, 3, value.groundType)
                if (value.team2 != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.team2)
                if (value.team1 != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.team1)
            }

            // Fields missing from the input keep their defaults, and a tag that appears more than
            // once keeps the last value read.
            override fun decode(reader: ProtoReader): TennisGroundTypeWins {
                var team1 = 0
                var team2 = 0
                var groundType = GroundType.GROUNDTYPE_UNKNOWN
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> team1 = ProtoAdapter.INT32.decode(reader)
                        2 -> team2 = ProtoAdapter.INT32.decode(reader)
                        // An enum number GroundType does not know is stored as an unknown varint
                        // field instead of failing the decode; groundType keeps whatever it held
                        // before, GROUNDTYPE_UNKNOWN if tag 3 had not yet been seen.
                        3 -> try {
                            groundType = GroundType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TennisGroundTypeWins(
                    team1 = team1,
                    team2 = team2,
                    groundType = groundType,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields are dropped; both counts and the ground type pass through
            // unchanged.
            override fun redact(value: TennisGroundTypeWins): TennisGroundTypeWins = value.copy(
                unknownFields = UnknownFields.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TennisGroundTypeWins> = AndroidMessage.newCreator(ADAPTER)
        
        private const val serialVersionUID: Long = 0L
    }
}
