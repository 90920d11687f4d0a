/*
 * Models a soccer cup column as a proto3 message with an optional GenericText name, a repeated
 * list of CupRound and an active flag, and keeps any unrecognised field bytes. The companion
 * ADAPTER sizes, encodes, decodes and redacts instances, and CREATOR parcels them on Android
 * through that same adapter. Default values (null name, empty list, false) are never written, so
 * encodedSize and both encode methods must skip the same fields. The hash code is computed once
 * and cached in the base class.
 */
package com.peldeto.proto.soccer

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
import com.peldeto.proto.common.GenericText
import okio.ByteString

class CupColumn(
    @field:WireField(
        tag = 1,
        adapter = "com.peldeto.proto.common.GenericText#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val name: GenericText? = null,
    cupRounds: List<CupRound> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "isActive",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val isActive: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CupColumn, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.peldeto.proto.soccer.CupRound#ADAPTER",
        jsonName = "cupRounds",
        label = WireField.Label.REPEATED,
        schemaIndex = 1
    )
    /**
     * The constructor argument goes through immutableCopyOf rather than being kept as passed, so
     * the mutable list filled by decode backs no visible field of the message.
     */
    val cupRounds: List<CupRound> = immutableCopyOf("cup_rounds", cupRounds)

    /**
     * Always throws, so changes are made through copy instead of a builder.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        name: GenericText? = this.name,
        cupRounds: List<CupRound> = this.cupRounds,
        isActive: Boolean = this.isActive,
        unknownFields: ByteString = this.unknownFields
    ): CupColumn = CupColumn(name, cupRounds, isActive, unknownFields)

    /**
     * Unknown field bytes take part in equality, so two messages with the same name, rounds and
     * flag but different unrecognised bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CupColumn) return false
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (cupRounds != other.cupRounds) return false
        if (isActive != other.isActive) return false
        return true
    }

    /**
     * A cached value of 0 means not yet computed, so a hash that really works out to 0 is
     * recomputed on every call; a null name adds 0 before the next multiply by 37.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (name?.hashCode() ?: 0)
            result = result * 37 + cupRounds.hashCode()
            result = result * 37 + isActive.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * A null name and an empty rounds list are left out, but isActive is always printed, so an
     * empty message shows as CupColumn{isActive=false}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (name != null) result += """name=$name"""
        if (cupRounds.isNotEmpty()) result += """cupRounds=$cupRounds"""
        result += """isActive=$isActive"""
        return result.joinToString(prefix = "CupColumn{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CupColumn> = object : ProtoAdapter<CupColumn>(
            FieldEncoding.LENGTH_DELIMITED,
            CupColumn::class,
            "type.googleapis.com/soccer.CupColumn",
            Syntax.PROTO_3,
            null,
            "soccer.proto"
        ) {
            // Must add up the same fields that encode writes: with a null name, no rounds and
            // isActive false, the size is just unknownFields.size, since the repeated adapter adds
            // nothing for an empty list.
            override fun encodedSize(value: CupColumn): Int {
                var size = value.unknownFields.size
                if (value.name != null) size += GenericText.ADAPTER.encodedSizeWithTag(1, value.name)
                size += CupRound.ADAPTER.asRepeated().encodedSizeWithTag(2, value.cupRounds)
                if (value.isActive) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isActive)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CupColumn) {
                if (value.name != null) GenericText.ADAPTER.encodeWithTag(writer, 1, value.name)
                CupRound.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.cupRounds)
                if (value.isActive) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isActive)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the steps run in the opposite
            // order to the forward encode, and both produce the same bytes: tag 1, then 2, then 3,
            // then the unknown fields.
            override fun encode(writer: ReverseProtoWriter, value: CupColumn) {
                writer.writeBytes(value.unknownFields)
                if (value.isActive) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isActive)
                CupRound.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.cupRounds)
                if (value.name != null) GenericText.ADAPTER.encodeWithTag(writer, 1, value.name)
            }

            // Absent tags leave their defaults; a repeated tag 1 keeps the last value, each tag 2
            // appends one round in arrival order, and unrecognised tags are collected into the
            // bytes that forEachTag returns.
            override fun decode(reader: ProtoReader): CupColumn {
                var name: GenericText? = null
                val cupRounds = mutableListOf<CupRound>()
                var isActive: Boolean = false
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> name = GenericText.ADAPTER.decode(reader)
                        2 -> cupRounds.add(CupRound.ADAPTER.decode(reader))
                        3 -> isActive = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CupColumn(
                    name = name,
                    cupRounds = cupRounds,
                    isActive = isActive,
                    unknownFields = unknownFields
                )
            }

            // Redacts the name and each round through their own adapters, keeps isActive as it is,
            // and drops the unknown field bytes.
            override fun redact(value: CupColumn): CupColumn = value.copy(
                name = value.name?.let(GenericText.ADAPTER::redact),
                cupRounds = value.cupRounds.redactElements(CupRound.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CupColumn> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
