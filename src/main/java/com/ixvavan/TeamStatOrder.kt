/*
 * TeamStatOrder is an immutable proto3 message that holds an int order, an optional GenericText
 * and a TeamStatsType. Its ADAPTER sizes, writes, reads and redacts it on the wire, and CREATOR
 * lets it pass through Android Parcels using that same adapter. Any field equal to its proto3
 * default (0, null, TEAMSTATSTYPE_UNKNOWN) is skipped on encode and comes back as that default on
 * decode, so a default value and an absent field cannot be told apart. Tags the adapter does not
 * recognise are kept as unknownFields bytes and written back after the known fields, so they
 * survive a decode and re-encode round trip.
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

class TeamStatOrder(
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
  @field:WireField(
    tag = 3,
    adapter = "com.ixvavan.TeamStatsType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val type: TeamStatsType = TeamStatsType.TEAMSTATSTYPE_UNKNOWN,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TeamStatOrder, Nothing>(ADAPTER, unknownFields) {
  /**
   * Calling newBuilder always throws AssertionError; build new values with the constructor or with
   * copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TeamStatOrder) return false
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (order != other.order) return false
    if (text != other.text) return false
    if (type != other.type) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, and 0 means not yet computed; a hash that really
    // works out to 0 is simply recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next field; for example, an unknownFields
      // hash of 0 and an order of 2 give 2 after this line.
      result = result * 37 + order.hashCode()
      result = result * 37 + (text?.hashCode() ?: 0)
      result = result * 37 + type.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """order=$order"""
    // order and type are always printed, even at their defaults, while text appears only when set;
    // unknownFields are never printed.
    if (text != null) result += """text=$text"""
    result += """type=$type"""
    return result.joinToString(prefix = "TeamStatOrder{", separator = ", ", postfix = "}")
  }

  fun copy(
    order: Int = this.order,
    text: GenericText? = this.text,
    type: TeamStatsType = this.type,
    unknownFields: ByteString = this.unknownFields,
  ): TeamStatOrder = TeamStatOrder(order, text, type, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TeamStatOrder> = object : ProtoAdapter<TeamStatOrder>(
      FieldEncoding.LENGTH_DELIMITED, 
      TeamStatOrder::class, 
      "type.googleapis.com/TeamStatOrder", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      override fun encodedSize(value: TeamStatOrder): Int {
        var size = value.unknownFields.size
        // The size must match what encode writes, so each field is counted only under the same
        // condition that encode uses, plus the raw unknown-field bytes.
        if (value.order != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.order)
        if (value.text != null) size += GenericText.ADAPTER.encodedSizeWithTag(2, value.text)
        if (value.type != TeamStatsType.TEAMSTATSTYPE_UNKNOWN) size +=
            TeamStatsType.ADAPTER.encodedSizeWithTag(3, value.type)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TeamStatOrder) {
        if (value.order != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.order)
        if (value.text != null) GenericText.ADAPTER.encodeWithTag(writer, 2, value.text)
        if (value.type != TeamStatsType.TEAMSTATSTYPE_UNKNOWN) TeamStatsType.ADAPTER.encodeWithTag(writer, 3, value.type)
        // With the forward writer, unknown bytes come last, after tags 1 to 3.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields are emitted in the opposite
      // order (unknown bytes first, tag 1 last) to give the same byte layout as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, value: TeamStatOrder) {
        writer.writeBytes(value.unknownFields)
        if (value.type != TeamStatsType.TEAMSTATSTYPE_UNKNOWN) TeamStatsType.ADAPTER.encodeWithTag(writer, 3, value.type)
        if (value.text != null) GenericText.ADAPTER.encodeWithTag(writer, 2, value.text)
        if (value.order != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.order)
      }

      override fun decode(reader: ProtoReader): TeamStatOrder {
        var order: Int = 0
        var text: GenericText? = null
        var type: TeamStatsType = TeamStatsType.TEAMSTATSTYPE_UNKNOWN
        // forEachTag visits every tag in the message and returns the bytes gathered by
        // readUnknownField and addUnknownField; if a tag repeats, the later value overwrites the
        // earlier one, so the last occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> order = ProtoAdapter.INT32.decode(reader)
            2 -> text = GenericText.ADAPTER.decode(reader)
            // An enum number with no matching TeamStatsType constant is not dropped but stored as
            // a varint unknown field under tag 3; type stays TEAMSTATSTYPE_UNKNOWN, so re-encoding
            // writes the original number only through the unknown bytes.
            3 -> try {
              type = TeamStatsType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return TeamStatOrder(
          order = order,
          text = text,
          type = type,
          unknownFields = unknownFields
        )
      }

      // Redaction passes text through GenericText's own redact and discards unknown fields, while
      // order and type are kept unchanged.
      override fun redact(value: TeamStatOrder): TeamStatOrder = value.copy(
        text = value.text?.let(GenericText.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // The Parcelable creator is built from ADAPTER, so parcelled instances are read back through
    // the same decode path as wire data.
    @JvmField
    val CREATOR: Parcelable.Creator<TeamStatOrder> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
