/*
 * TeamStatGroup is a proto3 message that holds an integer order, an optional GenericText label and
 * a repeated list of TeamStatOrder entries. Instances are immutable, and changes go through
 * copy(). The companion ADAPTER sizes, encodes, decodes and redacts instances, and CREATOR reuses
 * it for parcels. Tags the decoder does not know are kept in unknownFields and written back out
 * after the known fields.
 */
package com.ixvavan

import okio.ByteString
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
import android.os.Parcelable

class TeamStatGroup(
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
  statsOrder: List<TeamStatOrder> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TeamStatGroup, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.ixvavan.TeamStatOrder#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "statsOrder",
    schemaIndex = 2
  )
  /**
   * The constructor argument is passed through immutableCopyOf, and "stats_order" is handed to
   * that helper as the field's proto name.
   */
  val statsOrder: List<TeamStatOrder> = immutableCopyOf("stats_order", statsOrder)

  /**
   * This always throws, so callers must build modified instances with copy().
   */
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TeamStatGroup) return false
    // Preserved unknown bytes count toward equality as well as the three known fields.
    if (unknownFields != other.unknownFields) return false
    if (order != other.order) return false
    if (text != other.text) return false
    if (statsOrder != other.statsOrder) return false
    return true
  }

  /**
   * The hash is cached in the base class field, with 0 meaning "not computed", so a true hash of 0
   * is recomputed on every call. The list contributes through List.hashCode, so element order
   * matters.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + order.hashCode()
      result = result * 37 + (text?.hashCode() ?: 0)
      result = result * 37 + statsOrder.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * order is printed even when it is 0. An empty statsOrder is left out of the output.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """order=$order"""
    if (text != null) result += """text=$text"""
    if (statsOrder.isNotEmpty()) result += """statsOrder=$statsOrder"""
    return result.joinToString(prefix = "TeamStatGroup{", separator = ", ", postfix = "}")
  }

  /**
   * Each field left out keeps its current value. Passing a new statsOrder list sends it through
   * immutableCopyOf again in the constructor.
   */
  public fun copy(
    order: Int = this.order,
    text: GenericText? = this.text,
    statsOrder: List<TeamStatOrder> = this.statsOrder,
    unknownFields: ByteString = this.unknownFields
  ): TeamStatGroup = TeamStatGroup(order, text, statsOrder, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TeamStatGroup> = object : ProtoAdapter<TeamStatGroup>(
      FieldEncoding.LENGTH_DELIMITED, 
      TeamStatGroup::class, 
      "type.googleapis.com/TeamStatGroup", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      // An order of 0 is the proto3 default and adds no bytes. Each list element is sized with its
      // own tag 3 and length prefix, so an empty list adds nothing.
      public override fun encodedSize(`value`: TeamStatGroup): Int {
        var size = `value`.unknownFields.size
        if (`value`.order != 0) {
          size += ProtoAdapter.INT32.encodedSizeWithTag(1, `value`.order)
        }
        if (`value`.text != null) {
          size += GenericText.ADAPTER.encodedSizeWithTag(2, `value`.text)
        }
        size += TeamStatOrder.ADAPTER.asRepeated().encodedSizeWithTag(3, `value`.statsOrder)
        return size
      }

      // The field order here must stay the same as in encodedSize and in the reverse encoder,
      // which writes the same tags from the end backwards.
      public override fun encode(writer: ProtoWriter, `value`: TeamStatGroup) {
        if (`value`.order != 0) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, `value`.order)
        }
        if (`value`.text != null) {
          GenericText.ADAPTER.encodeWithTag(writer, 2, `value`.text)
        }
        TeamStatOrder.ADAPTER.asRepeated().encodeWithTag(writer, 3, `value`.statsOrder)
        writer.writeBytes(`value`.unknownFields)
      }

      // Writing unknownFields first and then tags 3, 2 and 1 means the finished buffer reads 1, 2,
      // 3 and then the unknown bytes, the same as the forward encoder.
      public override fun encode(writer: ReverseProtoWriter, `value`: TeamStatGroup) {
        writer.writeBytes(`value`.unknownFields)
        TeamStatOrder.ADAPTER.asRepeated().encodeWithTag(writer, 3, `value`.statsOrder)
        if (`value`.text != null) {
          GenericText.ADAPTER.encodeWithTag(writer, 2, `value`.text)
        }
        if (`value`.order != 0) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, `value`.order)
        }
      }

      public override fun decode(reader: ProtoReader): TeamStatGroup {
        var order: Int = 0
        var text: GenericText? = null
        val statsOrder = mutableListOf<TeamStatOrder>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> order = ProtoAdapter.INT32.decode(reader)
            2 -> text = GenericText.ADAPTER.decode(reader)
            // Every occurrence of tag 3 appends one entry, so the list order follows the wire
            // order. A missing tag 3 leaves the list empty.
            3 -> statsOrder.add(TeamStatOrder.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TeamStatGroup(
          order = order,
          text = text,
          statsOrder = statsOrder,
          unknownFields = unknownFields
        )
      }

      // order is kept unchanged. The label and each list entry are redacted through their own
      // adapters, and unknown bytes are discarded.
      public override fun redact(`value`: TeamStatGroup): TeamStatGroup = `value`.copy(
        text = `value`.text?.let { GenericText.ADAPTER.redact(it) },
        statsOrder = `value`.statsOrder.redactElements(TeamStatOrder.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcel contents are the message's protobuf encoding, produced and read back by ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<TeamStatGroup> = AndroidMessage.Companion.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
