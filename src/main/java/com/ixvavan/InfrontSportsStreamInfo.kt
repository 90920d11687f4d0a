/*
 * Defines a proto3 message carrying three strings (an event id, a stream name and a stream URL)
 * that can be encoded, decoded, compared and sent through Android parcels. The companion ADAPTER
 * does the wire work. Its size and encode methods skip any field left at the empty default. Its
 * decode starts every field at that default, fills fields by tag and keeps unrecognised tags as
 * raw bytes in unknownFields, so re-encoding gives them back. CREATOR is built from the same
 * ADAPTER, so the parcel form and the protobuf form come from one codec.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Wire message holding the stream information of an event.
 *
 * @param eventId
 * The event identifier
 * @param streamName
 * The name of the stream
 * @param streamUrl
 * The video stream URL
 */
class InfrontSportsStreamInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "eventId",
    schemaIndex = 0,
  )
  val eventId: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "streamName",
    schemaIndex = 1,
  )
  val streamName: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "streamUrl",
    schemaIndex = 2,
  )
  val streamUrl: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<InfrontSportsStreamInfo, Nothing>(ADAPTER, unknownFields) {
  /**
   * This throws AssertionError unconditionally, so changed instances must be made with copy
   * instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InfrontSportsStreamInfo) return false
    // Retained unknown bytes take part in equality, so two messages with equal strings but
    // different unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (eventId != other.eventId) return false
    if (streamName != other.streamName) return false
    if (streamUrl != other.streamUrl) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, and 0 there means "not computed yet". A message whose
    // hash really works out to 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + eventId.hashCode()
      result = result * 37 + streamName.hashCode()
      result = result * 37 + streamUrl.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // unknownFields are left out of the printed form, and each string value passes through
    // sanitize before joining.
    val result = mutableListOf<String>()
    result += """eventId=${sanitize(eventId)}"""
    result += """streamName=${sanitize(streamName)}"""
    result += """streamUrl=${sanitize(streamUrl)}"""
    return result.joinToString(prefix = "InfrontSportsStreamInfo{", separator = ", ", postfix = "}")
  }

  /**
   * By default the copy shares the current unknownFields, so unrecognised data survives into the
   * new instance.
   */
  fun copy(
    eventId: String = this.eventId,
    streamName: String = this.streamName,
    streamUrl: String = this.streamUrl,
    unknownFields: ByteString = this.unknownFields,
  ): InfrontSportsStreamInfo = InfrontSportsStreamInfo(eventId, streamName, streamUrl, unknownFields)

  companion object {
    // The adapter declares length-delimited encoding, a type URL and proto3 syntax.
    // ProtoAdapter#STRING in the field annotations handles each string.
    @JvmField
    @Suppress("DEPRECATION")
    val ADAPTER: ProtoAdapter<InfrontSportsStreamInfo> = object : ProtoAdapter<InfrontSportsStreamInfo>(
      FieldEncoding.LENGTH_DELIMITED,
      InfrontSportsStreamInfo::class,
      "type.googleapis.com/InfrontSportsStreamInfo",
      Syntax.PROTO_3,
      null,
      "ixvaVan.proto"
    ) {
      // This must match the bytes encode writes. For example, eventId "abc" costs one key byte,
      // one length byte and 3 content bytes, 5 in total. Empty strings cost nothing, and the size
      // of the retained unknown bytes is always added.
      override fun encodedSize(`value`: InfrontSportsStreamInfo): Int {
        var size = value.unknownFields.size
        if (value.eventId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.eventId)
        if (value.streamName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.streamName)
        if (value.streamUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.streamUrl)
        return size
      }

      // Fields are written in ascending tag order, and the unknown bytes are appended last.
      override fun encode(writer: ProtoWriter, `value`: InfrontSportsStreamInfo) {
        if (value.eventId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.eventId)
        if (value.streamName != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.streamName)
        if (value.streamUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.streamUrl)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end backwards. The steps therefore run in
      // reverse (unknown bytes, then tags 3, 2, 1) so the final layout matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: InfrontSportsStreamInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.streamUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.streamUrl)
        if (value.streamName != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.streamName)
        if (value.eventId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.eventId)
      }

      override fun decode(reader: ProtoReader): InfrontSportsStreamInfo {
        // A field missing from the input stays empty, which reads the same as one that was
        // explicitly sent empty.
        var eventId: String = ""
        var streamName: String = ""
        var streamUrl: String = ""
        // forEachTag collects the bytes of every tag that reaches readUnknownField and returns
        // them. If a known tag repeats, the later assignment overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> eventId = ProtoAdapter.STRING.decode(reader)
            2 -> streamName = ProtoAdapter.STRING.decode(reader)
            3 -> streamUrl = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InfrontSportsStreamInfo(
          eventId = eventId,
          streamName = streamName,
          streamUrl = streamUrl,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown bytes. All three strings, including the URL, are kept
      // unchanged.
      override fun redact(`value`: InfrontSportsStreamInfo): InfrontSportsStreamInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<InfrontSportsStreamInfo> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
