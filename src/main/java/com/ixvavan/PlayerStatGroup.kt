/*
 * Defines an immutable proto3 message holding an order number, an optional text and a list of stat
 * orders, with a binary codec and Android parceling. The ADAPTER codec works out the size,
 * encodes, decodes and redacts. encodedSize and both encode paths skip an order of zero and a null
 * text, so those defaults never reach the wire. decode rebuilds an instance through the
 * constructor and keeps unrecognised tags as raw bytes. Those bytes take part in equality, in
 * hashing and in re-encoding, so data written under a newer schema round-trips without loss.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements

class PlayerStatGroup(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val order: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.ixvavan.GenericText#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val text: GenericText? = null,
  statsOrder: List<PlayerStatOrder> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : AndroidMessage<PlayerStatGroup, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.ixvavan.PlayerStatOrder#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "statsOrder",
    schemaIndex = 2
  )
  /**
   * The list is copied into an unmodifiable one, so changes the caller makes to its own list
   * later, such as the mutable list filled by decode, can't leak into this message.
   */
  val statsOrder: List<PlayerStatOrder> = immutableCopyOf("stats_order", statsOrder)

  /**
   * Always throws, so instances can only be made through the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * copy passes statsOrder back through the constructor, so the new list is copied and made
   * unmodifiable again.
   */
  fun copy(
    order: Int = this.order,
    text: GenericText? = this.text,
    statsOrder: List<PlayerStatOrder> = this.statsOrder,
    unknownFields: UnknownFields = this.unknownFields
  ): PlayerStatGroup = PlayerStatGroup(order, text, statsOrder, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PlayerStatGroup) return false
    if (unknownFields != other.unknownFields) return false
    if (order != other.order) return false
    if (text != other.text) return false
    if (statsOrder != other.statsOrder) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached value of zero means "not yet computed". If the hash itself comes out as zero, it is
    // recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + order
      result = result * 37 + (text?.hashCode() ?: 0)
      result = result * 37 + statsOrder.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // order is always printed, even when it is 0. text and statsOrder appear only when set or
    // non-empty, e.g. "PlayerStatGroup{order=0}" for a default instance.
    result += "order=${order}"
    if (text != null) result += """text=$text"""
    if (statsOrder.isNotEmpty()) result += """statsOrder=$statsOrder"""
    return result.joinToString(prefix = "PlayerStatGroup{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PlayerStatGroup> = object : ProtoAdapter<PlayerStatGroup>(
      FieldEncoding.LENGTH_DELIMITED,
      PlayerStatGroup::class,
      "type.googleapis.com/PlayerStatGroup",
      Syntax.PROTO_3,
      null,
      "ixvaVan.proto"
    ) {
      override fun encodedSize(value: PlayerStatGroup): Int {
        var size = value.unknownFields.size
        // An order of zero is left out, matching encode. A default instance with an empty list has
        // a size of 0.
        if (value.order != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.order)
        if (value.text != null) size += GenericText.ADAPTER.encodedSizeWithTag(2, value.text)
        // A repeated field adds one tagged entry per element, so an empty list adds nothing.
        size += PlayerStatOrder.ADAPTER.asRepeated().encodedSizeWithTag(3, value.statsOrder)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PlayerStatGroup) {
        if (value.order != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.order)
        if (value.text != null) GenericText.ADAPTER.encodeWithTag(writer, 2, value.text)
        PlayerStatOrder.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.statsOrder)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: PlayerStatGroup) {
        // The reverse writer fills the buffer from back to front. Writing unknown fields first and
        // tag 1 last gives the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        PlayerStatOrder.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.statsOrder)
        if (value.text != null) GenericText.ADAPTER.encodeWithTag(writer, 2, value.text)
        if (value.order != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.order)
      }

      override fun decode(reader: ProtoReader): PlayerStatGroup {
        var order: Int = 0
        var text: GenericText? = null
        val statsOrder = mutableListOf<PlayerStatOrder>()
        // forEachTag returns the unrecognised fields it collected. A repeated tag 1 or 2 keeps its
        // last value, while each tag 3 occurrence appends one element.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> order = ProtoAdapter.INT32.decode(reader)
            2 -> text = GenericText.ADAPTER.decode(reader)
            3 -> statsOrder.add(PlayerStatOrder.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PlayerStatGroup(
          order = order,
          text = text,
          statsOrder = statsOrder,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted through their own adapters and unknown fields are dropped.
      // order is kept as it is.
      override fun redact(value: PlayerStatGroup): PlayerStatGroup = value.copy(
        text = value.text?.let(GenericText.ADAPTER::redact),
        statsOrder = value.statsOrder.redactElements(PlayerStatOrder.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    /**
     * Parcels are written and read through ADAPTER's binary encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PlayerStatGroup> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
