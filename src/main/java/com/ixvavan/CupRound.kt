/*
 * Holds one round of a cup as an immutable proto3 message: an order number, a name, a list of
 * CupBlock messages and an optional GenericText label. Its companion ADAPTER sizes, encodes,
 * decodes and redacts instances, handing each block and the label to their own adapters; CupInfo's
 * adapter calls it for every element of its rounds list. A zero order, empty name and null label
 * are never written, and unknown tags are carried in unknownFields and written back.
 */
package com.ixvavan

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.WireField.Label.REPEATED
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Parameters follow schemaIndex, so cupBlocks (tag 3) sits between name and label; an absent label
 * stays null rather than becoming an empty message.
 */
class CupRound(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = OMIT_IDENTITY,
        schemaIndex = 0
    )
    val order: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = OMIT_IDENTITY,
        schemaIndex = 1
    )
    val name: String = "",
    cupBlocks: List<CupBlock> = emptyList(),
    @field:WireField(
        tag = 4,
        adapter = "com.ixvavan.GenericText#ADAPTER",
        label = OMIT_IDENTITY,
        schemaIndex = 3
    )
    val label: GenericText? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CupRound, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.ixvavan.CupBlock#ADAPTER",
    jsonName = "cupBlocks",
    label = REPEATED,
    schemaIndex = 2
  )
  /**
   * Stored through immutableCopyOf; "cup_blocks" only names the field for the library's messages.
   */
  val cupBlocks: List<CupBlock> = immutableCopyOf("cup_blocks", cupBlocks)

  /**
   * Always throws; build instances with the constructor or copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CupRound) return false
    // Unknown bytes count toward equality, so otherwise identical rounds with different
    // unknownFields differ.
    if (unknownFields != other.unknownFields) return false
    if (order != other.order) return false
    if (name != other.name) return false
    if (cupBlocks != other.cupBlocks) return false
    if (label != other.label) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the inherited hashCode field; a real hash of 0 looks uncomputed and is recomputed
    // on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + order.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + cupBlocks.hashCode()
      result = result * 37 + (label?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """order=$order"""
    result += """name=${sanitize(name)}"""
    // An empty cupBlocks list and a null label are omitted, while order and the sanitized name
    // always appear.
    if (cupBlocks.isNotEmpty()) result += """cupBlocks=$cupBlocks"""
    if (label != null) result += """label=$label"""
    return result.joinToString(prefix = "CupRound{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the constructor, so cupBlocks passes through immutableCopyOf again.
   */
  fun copy(
    order: Int = this.order,
    name: String = this.name,
    cupBlocks: List<CupBlock> = this.cupBlocks,
    label: GenericText? = this.label,
    unknownFields: ByteString = this.unknownFields
  ): CupRound = CupRound(order, name, cupBlocks, label, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CupRound> = object : ProtoAdapter<CupRound>(
      FieldEncoding.LENGTH_DELIMITED, 
      CupRound::class, 
      "type.googleapis.com/CupRound", 
      PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      // Must match encode: for order = 3 and name "R1" the size is 2 + 4 = 6 bytes before blocks,
      // label and unknown bytes are added.
      override fun encodedSize(`value`: CupRound): Int {
        var size = value.unknownFields.size
        if (value.order != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.order)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        // Adds one tag-3 entry per block, or zero for an empty list.
        size += CupBlock.ADAPTER.asRepeated().encodedSizeWithTag(3, value.cupBlocks)
        if (value.label != null) size += GenericText.ADAPTER.encodedSizeWithTag(4, value.label)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CupRound) {
        if (value.order != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.order)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        CupBlock.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.cupBlocks)
        if (value.label != null) GenericText.ADAPTER.encodeWithTag(writer, 4, value.label)
        writer.writeBytes(value.unknownFields)
      }

      // After the unknown bytes, the calls run from tag 4 down to tag 1, so the reversed buffer
      // matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: CupRound) {
        writer.writeBytes(value.unknownFields)
        if (value.label != null) GenericText.ADAPTER.encodeWithTag(writer, 4, value.label)
        CupBlock.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.cupBlocks)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.order != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.order)
      }

      override fun decode(reader: ProtoReader): CupRound {
        var order: Int = 0
        var name: String = ""
        val cupBlocks = mutableListOf<CupBlock>()
        var label: GenericText? = null
        // Each tag 3 appends one block in wire order, and absent tags leave the defaults above.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> order = ProtoAdapter.INT32.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> cupBlocks.add(CupBlock.ADAPTER.decode(reader))
            4 -> label = GenericText.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CupRound(
          order = order,
          name = name,
          cupBlocks = cupBlocks,
          label = label,
          unknownFields = unknownFields
        )
      }

      // Blocks and label are redacted by their own adapters and unknownFields is cleared; order
      // and name are unchanged.
      override fun redact(`value`: CupRound): CupRound = value.copy(
        cupBlocks = value.cupBlocks.redactElements(CupBlock.ADAPTER),
        label = value.label?.let(GenericText.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // The Parcelable creator decodes through ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<CupRound> = AndroidMessage.newCreator(ADAPTER)
  }
}
