/*
 * Wraps an ordered list of GenericText headers as a proto3 message, with a companion ADAPTER that
 * writes each item under repeated tag 1 and a Parcelable CREATOR built on that adapter. Decoding
 * appends one item per tag 1 occurrence and keeps any other field bytes in unknownFields, which
 * encode writes after the items. Redaction hands each item to GenericText's adapter and then drops
 * the unknown bytes.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.peldeto.proto.common.GenericText
import okio.ByteString

/**
 * Group of header texts
 */
public class HeadersGroup(
  items: List<GenericText> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<HeadersGroup, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.peldeto.proto.common.GenericText#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * The list is stored via immutableCopyOf, and its order is what encode, equals and toString use.
   */
  public val items: List<GenericText> = immutableCopyOf("items", items)

  public override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  /**
   * Goes back through the constructor, so the given list is stored the same way as at
   * construction.
   */
  public fun copy(items: List<GenericText> = this.items, unknownFields: ByteString =
      this.unknownFields): HeadersGroup = HeadersGroup(items, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HeadersGroup) return false
    if (unknownFields != other.unknownFields) return false
    // List equality depends on order, so the same headers in another order make unequal groups.
    return items == other.items
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The list hash combines each element's hash in order, and the result is cached like the
      // other fields.
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty group prints HeadersGroup{}.
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "HeadersGroup{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HeadersGroup> = object : ProtoAdapter<HeadersGroup>(
      FieldEncoding.LENGTH_DELIMITED, 
      HeadersGroup::class, 
      "type.googleapis.com/soccer.HeadersGroup", 
      PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      public override fun encodedSize(`value`: HeadersGroup): Int {
        var size = value.unknownFields.size
        // The repeated adapter adds each item's tagged, length-prefixed size, and an empty list
        // adds nothing.
        size += GenericText.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: HeadersGroup): Unit {
        // Each item is written as its own tag 1 entry, since message fields cannot be packed.
        GenericText.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: HeadersGroup): Unit {
        writer.writeBytes(value.unknownFields)
        // Runs after the unknown bytes because the reverse writer builds output from the end.
        GenericText.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      public override fun decode(reader: ProtoReader): HeadersGroup {
        val items = mutableListOf<GenericText>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Appending per occurrence makes wire order become list order, even when tag 1 entries
            // are interleaved with other tags.
            1 -> items.add(GenericText.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return HeadersGroup(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements applies GenericText.ADAPTER's redaction to every item, and the unknown
      // bytes are then dropped.
      public override fun redact(`value`: HeadersGroup): HeadersGroup = value.copy(
        items = value.items.redactElements(GenericText.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<HeadersGroup> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
