/*
 * Holds one explore feed item as a proto3 Wire message: a type enum, an optional FeedTicket, and
 * any unrecognised bytes read from the wire. The companion ADAPTER handles all sizing, encoding,
 * decoding and redaction, and the Parcelable CREATOR goes through it as well. encodedSize must
 * skip exactly the fields that encode skips, or the length prefix written for this item inside a
 * FeedExplore page would be wrong.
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

/**
 * One item of the explore feed; type tells which of its contents is set.
 */
class FeedContent(
  @field:WireField(
    tag = 1,
    adapter = "com.norrivia.social.data.FeedContentType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val type: FeedContentType = FeedContentType.FEEDCONTENTTYPE_UNKNOWN,
  @field:WireField(
    tag = 2,
    adapter = "com.norrivia.social.data.FeedTicket#ADAPTER",
    schemaIndex = 1,
  )
  public val feedTicket: FeedTicket? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<FeedContent, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; make changed instances with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FeedContent) return false
    // Unknown fields take part in equality, so two items with the same type and ticket but
    // different unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (feedTicket != other.feedTicket) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode here is the cached field from the message base class. A value of 0 means it has not
    // been computed yet, so a hash that really works out to 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + (feedTicket?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // type is printed even when it is FEEDCONTENTTYPE_UNKNOWN, while feedTicket is left out when
    // it is null.
    result += """type=$type"""
    if (feedTicket != null) result += """feedTicket=$feedTicket"""
    return result.joinToString(prefix = "FeedContent{", separator = ", ", postfix = "}")
  }

  public fun copy(
    type: FeedContentType = this.type,
    feedTicket: FeedTicket? = this.feedTicket,
    unknownFields: UnknownFields = this.unknownFields,
  ): FeedContent = FeedContent(type, feedTicket, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<FeedContent> = object : ProtoAdapter<FeedContent>(
      FieldEncoding.LENGTH_DELIMITED,
      FeedContent::class,
      "type.googleapis.com/FeedContent",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      // Counts only what encode writes, and the default type is skipped. FEEDCONTENTTYPE_TICKET
      // adds 2 bytes (one key byte for tag 1 and one varint byte for value 1) plus the ticket's
      // own tagged size.
      override fun encodedSize(value: FeedContent): Int {
        var size = value.unknownFields.size
        if (value.type != FeedContentType.FEEDCONTENTTYPE_UNKNOWN) size += FeedContentType.ADAPTER.encodedSizeWithTag(1, value.type)
        if (value.feedTicket != null) size += FeedTicket.ADAPTER.encodedSizeWithTag(2, value.feedTicket)
        return size
      }

      override fun encode(writer: ProtoWriter, value: FeedContent) {
        if (value.type != FeedContentType.FEEDCONTENTTYPE_UNKNOWN) FeedContentType.ADAPTER.encodeWithTag(writer, 1, value.type)
        if (value.feedTicket != null) FeedTicket.ADAPTER.encodeWithTag(writer, 2, value.feedTicket)
        writer.writeBytes(value.unknownFields)
      }

      // Writes back to front, unknown fields first and then tags in descending order, so the
      // finished bytes read tag 1, tag 2, then unknown fields, the same as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: FeedContent) {
        writer.writeBytes(value.unknownFields)
        if (value.feedTicket != null) FeedTicket.ADAPTER.encodeWithTag(writer, 2, value.feedTicket)
        if (value.type != FeedContentType.FEEDCONTENTTYPE_UNKNOWN) FeedContentType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      override fun decode(reader: ProtoReader): FeedContent {
        var type: FeedContentType = FeedContentType.FEEDCONTENTTYPE_UNKNOWN
        var feedTicket: FeedTicket? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number with no FeedContentType constant, such as 7, leaves type at
            // FEEDCONTENTTYPE_UNKNOWN and is kept as a varint unknown field, so re-encoding still
            // carries the 7.
            1 -> try {
              type = FeedContentType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A second tag 2 replaces the ticket decoded before it; the two are not merged.
            2 -> feedTicket = FeedTicket.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FeedContent(
          type = type,
          feedTicket = feedTicket,
          unknownFields = unknownFields
        )
      }

      // The ticket goes through FeedTicket's redaction and unknown fields are dropped; type is
      // kept.
      override fun redact(value: FeedContent): FeedContent = value.copy(
        feedTicket = value.feedTicket?.let(FeedTicket.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    // Built from ADAPTER, so a parcel carries the same bytes as the wire encoding.
    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<FeedContent> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
