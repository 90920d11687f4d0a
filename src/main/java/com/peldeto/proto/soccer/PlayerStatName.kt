/*
 * A protocol buffer message that pairs a player stat type enum (tag 1) with an optional
 * GenericText name (tag 2), and it can also be passed as an Android Parcelable. The companion
 * ADAPTER does all the wire work. Its size, encode and decode steps treat the enum's
 * PLAYERSTATTYPE_UNKNOWN default and a null name as absent. Unrecognized tags are kept in
 * unknownFields so re-encoding carries them through. CREATOR builds parcels through ADAPTER, and
 * equals, hashCode, toString and copy all cover the same three values.
 */
package com.peldeto.proto.soccer

import okio.ByteString as l_2
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

class PlayerStatName(
    @field:WireField(
        tag = 1,
        adapter = "com.peldeto.proto.soccer.PlayerStatType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val type: com.peldeto.proto.soccer.PlayerStatType = com.peldeto.proto.soccer.PlayerStatType.PLAYERSTATTYPE_UNKNOWN,
    @field:WireField(
        tag = 2,
        adapter = "com.peldeto.proto.common.GenericText#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val name: com.peldeto.proto.common.GenericText? = null,
    unknownFields: l_2 = l_2.EMPTY
) : AndroidMessage<PlayerStatName, Nothing>(ADAPTER, unknownFields) {
    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<PlayerStatName> = object : ProtoAdapter<PlayerStatName>(
            FieldEncoding.LENGTH_DELIMITED,
            PlayerStatName::class,
            "type.googleapis.com/soccer.PlayerStatName",
            Syntax.PROTO_3,
            null,
            "soccer.proto"
        ) {
            // Must agree exactly with encode(ProtoWriter): it counts unknownFields plus each field
            // under the same skip conditions. For example, a message built with no arguments has
            // the default type, a null name and empty unknownFields, so its size is 0.
            override fun encodedSize(value: PlayerStatName): Int {
                var size = value.unknownFields.size
                // Omit-identity rule: the default enum constant is never written, and decode
                // restores it as the starting value when tag 1 is missing.
                if (value.type != com.peldeto.proto.soccer.PlayerStatType.PLAYERSTATTYPE_UNKNOWN) {
                    size += com.peldeto.proto.soccer.PlayerStatType.ADAPTER.encodedSizeWithTag(
                            1,
                            value.type
                        )
                }
                if (value.name != null) {
                    size += com.peldeto.proto.common.GenericText.ADAPTER.encodedSizeWithTag(
                            2,
                            value.name
                        )
                }
                return size
            }

            // Writes the fields in ascending tag order, followed by the raw unknown bytes, so
            // re-encoding a decoded message keeps fields it did not recognize.
            override fun encode(writer: ProtoWriter, value: PlayerStatName) {
                if (value.type != com.peldeto.proto.soccer.PlayerStatType.PLAYERSTATTYPE_UNKNOWN) {
                    com.peldeto.proto.soccer.PlayerStatType.ADAPTER.encodeWithTag(
                        writer,
                        1,
                        value.type
                    )
                }
                if (value.name != null) {
                    com.peldeto.proto.common.GenericText.ADAPTER.encodeWithTag(
                        writer,
                        2,
                        value.name
                    )
                }
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills from the end backwards, so the steps run in the opposite
            // order (unknown bytes, tag 2, tag 1) to yield the same byte sequence as the forward
            // encoder.
            override fun encode(writer: ReverseProtoWriter, value: PlayerStatName) {
                writer.writeBytes(value.unknownFields)
                if (value.name != null) {
                    com.peldeto.proto.common.GenericText.ADAPTER.encodeWithTag(
                        writer,
                        2,
                        value.name
                    )
                }
                if (value.type != com.peldeto.proto.soccer.PlayerStatType.PLAYERSTATTYPE_UNKNOWN) {
                    com.peldeto.proto.soccer.PlayerStatType.ADAPTER.encodeWithTag(
                        writer,
                        1,
                        value.type
                    )
                }
            }

            // Each local starts at the value that encode omits, so an absent tag decodes to the
            // default. When a tag appears more than once, the last occurrence replaces the earlier
            // one.
            override fun decode(reader: ProtoReader): PlayerStatName {
                var type: com.peldeto.proto.soccer.PlayerStatType =
                        com.peldeto.proto.soccer.PlayerStatType.PLAYERSTATTYPE_UNKNOWN
                var name: com.peldeto.proto.common.GenericText? = null
                val beginMessage = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // A result of -1 means the bytes of the message opened by beginMessage are
                    // used up.
                    if (tag == -1) break
                    when (tag) {
                        1 -> try {
                            type = com.peldeto.proto.soccer.PlayerStatType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // An enum number this code does not know is stored as a raw varint
                            // unknown field instead of failing the decode. Type keeps its previous
                            // value, and the number is written back out on re-encode.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> name = com.peldeto.proto.common.GenericText.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Must run after the loop: it closes the message opened above and returns the
                // bytes gathered by addUnknownField and readUnknownField.
                val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                return PlayerStatName(
                    type = type,
                    name = name,
                    unknownFields = unknownFields
                )
            }

            // Passes name through GenericText's own redaction and clears unknownFields. Type is
            // copied unchanged.
            override fun redact(value: PlayerStatName): PlayerStatName = value.copy(
                name = value.name?.let(com.peldeto.proto.common.GenericText.ADAPTER::redact),
                unknownFields = l_2.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PlayerStatName> = AndroidMessage.newCreator(ADAPTER)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PlayerStatName) return false
        return unknownFields == other.unknownFields &&
                type == other.type &&
                name == other.name
    }

    override fun hashCode(): Int {
        // The computed hash is cached in super.hashCode, and 0 means not yet computed. A message
        // whose hash really is 0 is recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + (name?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """type=$type"""
        // Type is always printed, but name only when it is set.
        if (name != null) result += """name=$name"""
        return result.joinToString(prefix = "PlayerStatName{", separator = ", ", postfix = "}")
    }

    fun copy(
        type: com.peldeto.proto.soccer.PlayerStatType = this.type,
        name: com.peldeto.proto.common.GenericText? = this.name,
        unknownFields: l_2 = this.unknownFields
    ): PlayerStatName = PlayerStatName(type, name, unknownFields)

    /**
     * Always throws AssertionError; use copy to derive a changed instance.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
}
