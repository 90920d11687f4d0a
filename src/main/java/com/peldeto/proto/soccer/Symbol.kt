/*
 * Defines an immutable protobuf message that pairs a SymbolType with a SymbolPosition and carries
 * along any unrecognized field bytes. The companion ADAPTER computes size, encodes forward and in
 * reverse, decodes and redacts, and CREATOR builds Parcelable support from it. Each enum field is
 * left out of the output when it equals its NONE value and is restored to NONE when absent on
 * decode. Enum numbers the reader has no constant for are not dropped but kept as unknown fields.
 */
package com.peldeto.proto.soccer

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.peldeto.proto.common.SymbolPosition
import okio.ByteString

class Symbol(
    @field:WireField(
        tag = 1,
        adapter = "com.peldeto.proto.soccer.SymbolType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val type: SymbolType = SymbolType.SYMBOLTYPE_NONE,
    @field:WireField(
        tag = 2,
        adapter = "com.peldeto.proto.common.SymbolPosition#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val position: SymbolPosition = SymbolPosition.SYMBOLPOSITION_NONE,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Symbol, Nothing>(ADAPTER, unknownFields) {
    fun copy(
        type: SymbolType = this.type,
        position: SymbolPosition = this.position,
        unknownFields: ByteString = this.unknownFields
    ): Symbol = Symbol(type, position, unknownFields)

    /**
     * Both fields and the unrecognized bytes must match for equality.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Symbol) return false
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (position != other.position) return false
        return true
    }

    override fun hashCode(): Int {
        // A result of 0 marks the cached hash as unset, so a true 0 hash is recomputed on each
        // call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + position.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Both fields are always printed, even at their NONE defaults; unknownFields is not.
        result += """type=$type"""
        result += """position=$position"""
        return result.joinToString(prefix = "Symbol{", separator = ", ", postfix = "}")
    }

    /**
     * Always throws; use copy to derive changed instances.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<Symbol> = object : ProtoAdapter<Symbol>(
            FieldEncoding.LENGTH_DELIMITED, 
            Symbol::class, 
            "type.googleapis.com/soccer.Symbol", 
            PROTO_3, 
            null, 
            "soccer.proto"
        ) {
            override fun encodedSize(value: Symbol): Int {
                var size = value.unknownFields.size
                // Example: type SYMBOLTYPE_TROPHY_GOLD with position NONE gives one key byte (tag
                // 1, varint) plus one value byte for 3, a size of 2.
                if (value.type != SymbolType.SYMBOLTYPE_NONE) size += SymbolType.ADAPTER.encodedSizeWithTag(1, value.type)
                // The NONE tests here must match those in both encode methods, or the reported
                // size would differ from the bytes written.
                if (value.position != SymbolPosition.SYMBOLPOSITION_NONE) size += SymbolPosition.ADAPTER.encodedSizeWithTag(2, value.position)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Symbol) {
                if (value.type != SymbolType.SYMBOLTYPE_NONE) SymbolType.ADAPTER.encodeWithTag(writer, 1, value.type)
                if (value.position != SymbolPosition.SYMBOLPOSITION_NONE) SymbolPosition.ADAPTER.encodeWithTag(writer, 2, value.position)
                writer.writeBytes(value.unknownFields)
            }

            // Fields are written last to first because the reverse writer prepends, giving type,
            // position, then unknown bytes in the final buffer.
            override fun encode(writer: ReverseProtoWriter, value: Symbol) {
                writer.writeBytes(value.unknownFields)
                if (value.position != SymbolPosition.SYMBOLPOSITION_NONE) SymbolPosition.ADAPTER.encodeWithTag(writer, 2, value.position)
                if (value.type != SymbolType.SYMBOLTYPE_NONE) SymbolType.ADAPTER.encodeWithTag(writer, 1, value.type)
            }

            override fun decode(reader: ProtoReader): Symbol {
                // Starting at the defaults means a field missing from the input decodes as NONE.
                var type: SymbolType = SymbolType.SYMBOLTYPE_NONE
                var position: SymbolPosition = SymbolPosition.SYMBOLPOSITION_NONE
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> try {
                            type = SymbolType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // An unmapped type number, for example 1, becomes an unknown varint
                            // under tag 1 and type stays at its prior value.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> try {
                            position = SymbolPosition.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // The same fallback applies to tag 2, so an unmapped position number
                            // is preserved as an unknown field.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Symbol(
                    type = type,
                    position = position,
                    unknownFields = unknownFields
                )
            }

            // Neither enum is altered; only the unrecognized bytes are removed.
            override fun redact(value: Symbol): Symbol = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Symbol> = AndroidMessage.newCreator(ADAPTER)

    }
}
