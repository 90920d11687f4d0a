/*
 * Wraps one enum field, the room's promotion type, as a proto3 message, with an adapter for
 * sizing, encoding, decoding and redaction, and a Parcel creator built on that adapter.
 * UNSPECIFIED is the default and is never written, so an empty message and one holding UNSPECIFIED
 * encode to the same bytes. Enum numbers that fromValue does not map are not lost: decode keeps
 * them as unknown fields, so they are written back out on re-encode.
 */
package com.norrivia.social.data

import okio.ByteString as UnknownFields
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

/**
 * A promotion badge that a room shows.
 */
class RoomPromotion(
  @field:WireField(
    tag = 1,
    adapter = "com.norrivia.social.data.RoomPromotionType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val type: RoomPromotionType = RoomPromotionType.UNSPECIFIED,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<RoomPromotion, Nothing>(ADAPTER, unknownFields) {

  /**
   * Always throws AssertionError; use copy to get a changed promotion.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RoomPromotion) return false
    // Unknown fields count toward equality, so two promotions that both read as UNSPECIFIED differ
    // if one holds an unrecognised number kept by decode.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the inherited hashCode field; 0 marks it as not yet computed.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=$type"""
    return result.joinToString(prefix = "RoomPromotion{", separator = ", ", postfix = "}")
  }

  public fun copy(
    type: RoomPromotionType = this.type,
    unknownFields: UnknownFields = this.unknownFields,
  ): RoomPromotion = RoomPromotion(type, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<RoomPromotion> = object : ProtoAdapter<RoomPromotion>(
      FieldEncoding.LENGTH_DELIMITED,
      RoomPromotion::class,
      "type.googleapis.com/RoomPromotion",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      override fun encodedSize(value: RoomPromotion): Int {
        var size = value.unknownFields.size
        // Example: HOT costs 1 key byte for tag 1 as a varint plus 1 byte for the value 1, 2 in
        // all; UNSPECIFIED costs 0.
        if (value.type != RoomPromotionType.UNSPECIFIED) size += RoomPromotionType.ADAPTER.encodedSizeWithTag(1, value.type)
        return size
      }

      override fun encode(writer: ProtoWriter, value: RoomPromotion) {
        if (value.type != RoomPromotionType.UNSPECIFIED) RoomPromotionType.ADAPTER.encodeWithTag(writer, 1, value.type)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: RoomPromotion) {
        // Unknown fields are written first because the reverse writer builds the bytes back to
        // front, which leaves them after the type field in the finished output.
        writer.writeBytes(value.unknownFields)
        if (value.type != RoomPromotionType.UNSPECIFIED) RoomPromotionType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      override fun decode(reader: ProtoReader): RoomPromotion {
        var type: RoomPromotionType = RoomPromotionType.UNSPECIFIED
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The enum adapter throws EnumConstantNotFoundException for a number fromValue does
            // not map. Example: value 5 leaves type at its earlier value (UNSPECIFIED if no tag 1
            // came before) and stores tag 1 with varint 5 as an unknown field, which encode then
            // writes back.
            1 -> try {
              type = RoomPromotionType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return RoomPromotion(
          type = type,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are cleared, which also drops any unrecognised promotion number that
      // decode kept.
      override fun redact(value: RoomPromotion): RoomPromotion = value.copy(

        unknownFields = UnknownFields.EMPTY
      )
    }

    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<RoomPromotion> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
