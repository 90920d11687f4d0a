/*
 * PlayerStatOrder is a proto3 message with three fields: an int order (tag 1), an optional
 * GenericText (tag 2) and a PlayerStatsType (tag 3), plus any unrecognised bytes carried in
 * unknownFields. The companion ADAPTER converts it to and from the wire format, and CREATOR reuses
 * that adapter for Android parcelling. When encoding, any field still at its default (0, null or
 * PLAYERSTATSTYPE_UNKNOWN) is left out. When decoding, unrecognised tags and unlisted enum numbers
 * are kept in unknownFields, so they are written back out on re-encode.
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

class PlayerStatOrder(
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
        tag = 1
    )
    val order: Int = 0,
    @field:WireField(
        adapter = "com.ixvavan.GenericText#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
        tag = 2
    )
    val text: GenericText? = null,
    @field:WireField(
        adapter = "com.ixvavan.PlayerStatsType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
        tag = 3
    )
    val type: PlayerStatsType = PlayerStatsType.PLAYERSTATSTYPE_UNKNOWN,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PlayerStatOrder, Nothing>(ADAPTER, unknownFields) {

    /**
     * This always throws, so create or change instances through the constructor or copy.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PlayerStatOrder) return false
        // Retained unknown bytes count toward equality, so two messages with the same three fields
        // but different unknownFields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (order != other.order) return false
        if (text != other.text) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in super.hashCode, and 0 means not yet computed, so a hash that
        // really comes out as 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + order.hashCode()
            result = result * 37 + (text?.hashCode() ?: 0)
            result = result * 37 + type.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "order=$order"
        // Only text is omitted when absent; order and type are printed even at their defaults.
        if (text != null) result += "text=$text"
        result += "type=$type"
        return result.joinToString(prefix = "PlayerStatOrder{", separator = ", ", postfix = "}")
    }

    /**
     * Unless overridden, the copy keeps the same unknownFields, so unrecognised data survives
     * edits.
     */
    fun copy(
        order: Int = this.order,
        text: GenericText? = this.text,
        type: PlayerStatsType = this.type,
        unknownFields: ByteString = this.unknownFields
    ): PlayerStatOrder = PlayerStatOrder(order, text, type, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PlayerStatOrder> = object : ProtoAdapter<PlayerStatOrder>(
            FieldEncoding.LENGTH_DELIMITED, 
            PlayerStatOrder::class, 
            "type.googleapis.com/PlayerStatOrder", 
            Syntax.PROTO_3, 
            null, 
            "ixvaVan.proto"
        ) {
            // This must skip exactly the same fields as encode, or the length prefix written for
            // this message will not match its bytes. For example, with order = 5, text = null and
            // type at its default, the size is 1 tag byte plus 1 varint byte, which is 2.
            override fun encodedSize(value: PlayerStatOrder): Int {
                var size = value.unknownFields.size
                if (value.order != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.order)
                if (value.text != null) size += GenericText.ADAPTER.encodedSizeWithTag(2, value.text)
                if (value.type != PlayerStatsType.PLAYERSTATSTYPE_UNKNOWN) size += PlayerStatsType.ADAPTER.encodedSizeWithTag(3, value.type)
                return size
            }

            override fun encode(writer: ProtoWriter, value: PlayerStatOrder) {
                if (value.order != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.order)
                if (value.text != null) GenericText.ADAPTER.encodeWithTag(writer, 2, value.text)
                if (value.type != PlayerStatsType.PLAYERSTATSTYPE_UNKNOWN) PlayerStatsType.ADAPTER.encodeWithTag(writer, 3, value.type)
                // Unknown bytes are appended after the known fields, unchanged.
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its output from the end backwards, so these steps run in
            // the opposite order to produce the same byte layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: PlayerStatOrder) {
                writer.writeBytes(value.unknownFields)
                if (value.type != PlayerStatsType.PLAYERSTATSTYPE_UNKNOWN) PlayerStatsType.ADAPTER.encodeWithTag(writer, 3, value.type)
                if (value.text != null) GenericText.ADAPTER.encodeWithTag(writer, 2, value.text)
                if (value.order != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.order)
            }

            override fun decode(reader: ProtoReader): PlayerStatOrder {
                var order = 0
                var text: GenericText? = null
                var type = PlayerStatsType.PLAYERSTATSTYPE_UNKNOWN
                // The token returned here must be handed to endMessageAndGetUnknownFields below to
                // close this message and collect its unknown fields.
                val beginMessage = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // -1 marks the end of this message's bytes.
                    if (tag == -1) break
                    // If a tag appears more than once, the later value replaces the earlier one,
                    // including for text. Tags other than 1 to 3 are kept as unknown fields.
                    when (tag) {
                        1 -> order = ProtoAdapter.INT32.decode(reader)
                        2 -> text = GenericText.ADAPTER.decode(reader)
                        3 -> try {
                            type = PlayerStatsType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // An enum number not defined in PlayerStatsType is stored as an
                            // unknown varint under tag 3 instead of failing the decode; type keeps
                            // its previous value. For example, 99 ends up in unknownFields and
                            // type stays PLAYERSTATSTYPE_UNKNOWN.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                return PlayerStatOrder(order, text, type, unknownFields)
            }

            // Redaction drops all unknown bytes and redacts text through its own adapter, while
            // order and type are kept as they are.
            override fun redact(value: PlayerStatOrder): PlayerStatOrder = value.copy(
                text = value.text?.let(GenericText.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PlayerStatOrder> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
