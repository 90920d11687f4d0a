/*
 * A protocol buffer message for one ranked player stat. It holds a stat type enum (tag 1), an
 * optional GenericText name (tag 2), a repeated list of GenericText values (tag 3) and an optional
 * rank carried as an Int32Value wrapper (tag 4). The companion ADAPTER sizes, encodes, decodes and
 * redacts it. It skips the enum at its default and a null name or rank, and writes the list one
 * tag-3 entry per element. Decode gathers the list and keeps unrecognized tags in unknownFields,
 * then builds the message through the constructor, which routes values through immutableCopyOf.
 * CREATOR exposes it as an Android Parcelable through ADAPTER.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements

class PlayerStatRank(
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
    values: List<com.peldeto.proto.common.GenericText> = emptyList(),
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
        schemaIndex = 3
    )
    val rank: Int? = null,
    unknownFields: l_2 = l_2.EMPTY
) : AndroidMessage<PlayerStatRank, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 3,
        adapter = "com.peldeto.proto.common.GenericText#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 2
    )
    /**
     * The constructor parameter is stored through immutableCopyOf rather than assigned directly.
     * This is why the WireField annotation with tag 3 and the REPEATED label sits on this property
     * and not in the parameter list.
     */
    val values: List<com.peldeto.proto.common.GenericText> = immutableCopyOf("values", values)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<PlayerStatRank> = object : ProtoAdapter<PlayerStatRank>(
            FieldEncoding.LENGTH_DELIMITED,
            PlayerStatRank::class,
            "type.googleapis.com/soccer.PlayerStatRank",
            Syntax.PROTO_3,
            null,
            "soccer.proto"
        ) {
            // Must mirror encode(ProtoWriter) field by field. If a skip condition changes in one
            // place but not the other, the length prefix written for a nested PlayerStatRank no
            // longer matches its bytes.
            override fun encodedSize(value: PlayerStatRank): Int {
                var size = value.unknownFields.size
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
                // The asRepeated adapter sums one tagged entry per element, so an empty list adds
                // 0 bytes and an empty values list leaves no trace on the wire.
                size += com.peldeto.proto.common.GenericText.ADAPTER.asRepeated()
                        .encodedSizeWithTag(3, value.values)
                if (value.rank != null) {
                    // Rank goes through INT32_VALUE, the Int32Value wrapper, so a rank that is
                    // present, even 0, is written as its own nested message and decodes back as
                    // non-null. A null rank writes nothing.
                    size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(4, value.rank)
                }
                return size
            }

            override fun encode(writer: ProtoWriter, value: PlayerStatRank) {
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
                // Tag 3 is written per element in list order, and decode appends in that same
                // order.
                com.peldeto.proto.common.GenericText.ADAPTER.asRepeated()
                        .encodeWithTag(writer, 3, value.values)
                if (value.rank != null) {
                    ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 4, value.rank)
                }
                writer.writeBytes(value.unknownFields)
            }

            // Reverse writer, so the steps run from the highest tag down (unknown bytes, rank,
            // values, name, type) to produce the forward encoder's byte order.
            override fun encode(writer: ReverseProtoWriter, value: PlayerStatRank) {
                writer.writeBytes(value.unknownFields)
                if (value.rank != null) {
                    ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 4, value.rank)
                }
                com.peldeto.proto.common.GenericText.ADAPTER.asRepeated()
                        .encodeWithTag(writer, 3, value.values)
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

            override fun decode(reader: ProtoReader): PlayerStatRank {
                var type: com.peldeto.proto.soccer.PlayerStatType =
                        com.peldeto.proto.soccer.PlayerStatType.PLAYERSTATTYPE_UNKNOWN
                var name: com.peldeto.proto.common.GenericText? = null
                // A mutable accumulator. It is handed to the constructor, which passes it through
                // immutableCopyOf before storing it.
                val values = mutableListOf<com.peldeto.proto.common.GenericText>()
                var rank: Int? = null
                val beginMessage = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        1 -> try {
                            type = com.peldeto.proto.soccer.PlayerStatType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // An unrecognized enum number is preserved as a varint unknown field
                            // instead of aborting the decode, and type keeps its earlier value.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> name = com.peldeto.proto.common.GenericText.ADAPTER.decode(reader)
                        // Each tag-3 occurrence appends one element, so duplicates are kept and
                        // the order follows the wire.
                        3 -> values.add(com.peldeto.proto.common.GenericText.ADAPTER.decode(reader))
                        // When tag 4 occurs more than once, the last value read is kept.
                        4 -> rank = ProtoAdapter.INT32_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                return PlayerStatRank(
                    type = type,
                    name = name,
                    values = values,
                    rank = rank,
                    unknownFields = unknownFields
                )
            }

            // Redacts name, each element of values and rank through their own adapters, and drops
            // unknownFields. Type is copied unchanged.
            override fun redact(value: PlayerStatRank): PlayerStatRank = value.copy(
                name = value.name?.let(com.peldeto.proto.common.GenericText.ADAPTER::redact),
                values = value.values.redactElements(com.peldeto.proto.common.GenericText.ADAPTER),
                rank = value.rank?.let(ProtoAdapter.INT32_VALUE::redact),
                unknownFields = l_2.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PlayerStatRank> = AndroidMessage.newCreator(ADAPTER)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PlayerStatRank) return false
        return unknownFields == other.unknownFields &&
                type == other.type &&
                name == other.name &&
                values == other.values &&
                rank == other.rank
    }

    override fun hashCode(): Int {
        // Cached in super.hashCode; 0 means not yet computed, so the fold below runs on first use.
        // It multiplies by 37 before adding each field's hash, and a null name or rank counts as
        // 0.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + (name?.hashCode() ?: 0)
            result = result * 37 + values.hashCode()
            result = result * 37 + (rank?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """type=$type"""
        if (name != null) result += """name=$name"""
        // Values is printed only when non-empty, and name and rank only when non-null, so a
        // default message prints as PlayerStatRank{type=PLAYERSTATTYPE_UNKNOWN}.
        if (values.isNotEmpty()) result += """values=$values"""
        if (rank != null) result += """rank=$rank"""
        return result.joinToString(prefix = "PlayerStatRank{", separator = ", ", postfix = "}")
    }

    /**
     * Any values list passed here goes back through the constructor, so it is again routed through
     * immutableCopyOf.
     */
    fun copy(
        type: com.peldeto.proto.soccer.PlayerStatType = this.type,
        name: com.peldeto.proto.common.GenericText? = this.name,
        values: List<com.peldeto.proto.common.GenericText> = this.values,
        rank: Int? = this.rank,
        unknownFields: l_2 = this.unknownFields
    ): PlayerStatRank = PlayerStatRank(type, name, values, rank, unknownFields)

    /**
     * Always throws AssertionError; copy is the way to build a modified instance.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
}
