/*
 * A proto3 message pairing an int32 order with an optional nested GenericText, plus the companion
 * adapter that sizes, encodes, decodes and redacts it and a Parcelable creator built on that
 * adapter. An order of 0 and a null text are left off the wire, and decode restores them as the
 * starting values. Unrecognised tags are kept as raw bytes in unknownFields and written back after
 * the known fields.
 */
package com.ixvavan

import android.os.Parcelable

import okio.ByteString

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

class GenericGroup(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val order: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.ixvavan.GenericText#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val text: GenericText? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenericGroup, Nothing>(ADAPTER, unknownFields) {
  /**
   * This always throws, so changed instances must be made with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    order: Int = this.order,
    text: GenericText? = this.text,
    unknownFields: ByteString = this.unknownFields,
  ): GenericGroup = GenericGroup(order, text, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenericGroup) return false
    // Unknown bytes take part in equality, and text is compared through GenericText's own equals.
    if (unknownFields != other.unknownFields) return false
    if (order != other.order) return false
    if (text != other.text) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + order.hashCode()
      // A null text contributes 0 here, because Kotlin's hashCode on a null reference returns 0.
      result = result * 37 + text.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """order=$order"""
    // The text entry is left out when null, while order is always printed, even when it is 0.
    if (text != null) result += """text=$text"""
    return result.joinToString(prefix = "GenericGroup{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenericGroup> = object : ProtoAdapter<GenericGroup>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenericGroup::class, 
      "type.googleapis.com/GenericGroup", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      override fun encodedSize(`value`: GenericGroup): Int {
        var size = value.unknownFields.size
        // Order is a varint: 1 costs 2 bytes with its key, while any negative value is
        // sign-extended to a 10-byte varint, so -1 costs 11.
        if (value.order != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.order)
        // The nested message adds its key, a length prefix and its own encoded size.
        if (value.text != null) size += GenericText.ADAPTER.encodedSizeWithTag(2, value.text)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GenericGroup) {
        if (value.order != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.order)
        if (value.text != null) GenericText.ADAPTER.encodeWithTag(writer, 2, value.text)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GenericGroup) {
        writer.writeBytes(value.unknownFields)
        // Written in reverse of the forward encode so the reverse writer produces the same layout.
        if (value.text != null) GenericText.ADAPTER.encodeWithTag(writer, 2, value.text)
        if (value.order != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.order)
      }

      override fun decode(reader: ProtoReader): GenericGroup {
        var order: Int = 0
        var text: GenericText? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> order = ProtoAdapter.INT32.decode(reader)
            // A second tag 2 replaces the previously decoded text instead of merging with it.
            2 -> text = GenericText.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GenericGroup(
          order = order,
          text = text,
          unknownFields = unknownFields
        )
      }

      // Redaction reaches into the nested text through GenericText's adapter and also drops this
      // message's unknown bytes, while order is kept.
      override fun redact(`value`: GenericGroup): GenericGroup = value.copy(
        text = value.text?.let(GenericText.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcels are read back through ADAPTER, so they follow the same encoding rules as the
     * adapter.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<GenericGroup> = AndroidMessage.newCreator(ADAPTER)
  }
}
