/*
 * Symbol is a proto3 message with two enum fields, type (tag 1) and position (tag 2), plus any
 * unrecognised wire bytes kept as unknownFields. ADAPTER handles sizing, encoding and decoding. A
 * field still at its NONE default is left off the wire. CREATOR sends instances through Android
 * Parcels using the same adapter.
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

class Symbol(
  @field:WireField(
    tag = 1,
    adapter = "com.ixvavan.SymbolType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val type: SymbolType = SymbolType.SYMBOLTYPE_NONE,
  @field:WireField(
    tag = 2,
    adapter = "com.ixvavan.SymbolPosition#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val position: SymbolPosition = SymbolPosition.SYMBOLPOSITION_NONE,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Symbol, Nothing>(ADAPTER, unknownFields) {
  /**
   * This always throws, so use copy to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    type: SymbolType = this.type,
    position: SymbolPosition = this.position,
    unknownFields: ByteString = this.unknownFields
  ): Symbol = Symbol(type, position, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Symbol) return false
    // Unknown bytes take part in equality, so two messages with the same type and position but
    // different retained unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    return type == other.type && position == other.position
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means "not computed yet". A hash that
    // really works out to 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + position.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * unknownFields are left out, so two unequal messages can print the same text.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=$type"""
    result += """position=$position"""
    return result.joinToString(prefix = "Symbol{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Symbol> = object : ProtoAdapter<Symbol>(
      FieldEncoding.LENGTH_DELIMITED, 
      Symbol::class, 
      "type.googleapis.com/Symbol", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      override fun encodedSize(`value`: Symbol): Int {
        // Example: Symbol(type = SYMBOLTYPE_BALL) has 1 key byte for tag 1 plus 1 varint byte for
        // value 1, which is 2 bytes. Symbol() with both defaults sizes to 0.
        var size = value.unknownFields.size
        if (value.type != SymbolType.SYMBOLTYPE_NONE) size += SymbolType.ADAPTER.encodedSizeWithTag(1, value.type)
        if (value.position != SymbolPosition.SYMBOLPOSITION_NONE) size +=
            SymbolPosition.ADAPTER.encodedSizeWithTag(2, value.position)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Symbol) {
        if (value.type != SymbolType.SYMBOLTYPE_NONE) SymbolType.ADAPTER.encodeWithTag(writer, 1, value.type)
        if (value.position != SymbolPosition.SYMBOLPOSITION_NONE) SymbolPosition.ADAPTER.encodeWithTag(writer, 2, value.position)
        // Unknown fields go after the known ones, so bytes decoded from a newer schema are written
        // back unchanged.
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so the steps run in the opposite order to
      // the forward encode and give the same byte layout.
      override fun encode(writer: ReverseProtoWriter, `value`: Symbol) {
        writer.writeBytes(value.unknownFields)
        if (value.position != SymbolPosition.SYMBOLPOSITION_NONE) SymbolPosition.ADAPTER.encodeWithTag(writer, 2, value.position)
        if (value.type != SymbolType.SYMBOLTYPE_NONE) SymbolType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      override fun decode(reader: ProtoReader): Symbol {
        var type: SymbolType = SymbolType.SYMBOLTYPE_NONE
        var position: SymbolPosition = SymbolPosition.SYMBOLPOSITION_NONE
        // forEachTag reads until the message ends and returns the bytes gathered by
        // readUnknownField and addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              type = SymbolType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              position = SymbolPosition.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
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

      // Redaction only drops the unknown bytes. Both enum fields are copied as they are.
      override fun redact(`value`: Symbol): Symbol = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<Symbol> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
