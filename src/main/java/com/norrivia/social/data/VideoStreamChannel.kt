/*
 * Describes the user's video stream channel as four strings: the channel id, the stream key, the
 * ingest URL and the id of the current stream. The class keeps them with value equality, a hash
 * that is cached after first use, and copy. The companion ADAPTER writes each non-empty string
 * under tags 1 to 4 and reads them back, and CREATOR moves the message through Android parcels by
 * way of that adapter. Tags it does not know are kept in unknownFields.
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
 * The user's video stream channel: where to send the stream (ingest URL and stream key), the channel id and the id of the current stream.
 */
class VideoStreamChannel(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val channelId: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val streamKey: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val ingestUrl: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val streamId: String = "",
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<VideoStreamChannel, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; derive a changed channel with copy, e.g. copy(streamId = newId).
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VideoStreamChannel) return false
    // Unknown bytes are compared first, then each of the four strings, and the first difference
    // ends the check.
    if (unknownFields != other.unknownFields) return false
    if (channelId != other.channelId) return false
    if (streamKey != other.streamKey) return false
    if (ingestUrl != other.ingestUrl) return false
    if (streamId != other.streamId) return false
    return true
  }

  override fun hashCode(): Int {
    // The four strings are mixed into the hash in tag order with factor 37, then cached in the
    // inherited field unless the result is 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + channelId.hashCode()
      result = result * 37 + streamKey.hashCode()
      result = result * 37 + ingestUrl.hashCode()
      result = result * 37 + streamId.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // All four strings are printed in tag order, even when empty.
    result += """channelId=$channelId"""
    result += """streamKey=$streamKey"""
    result += """ingestUrl=$ingestUrl"""
    result += """streamId=$streamId"""
    return result.joinToString(prefix = "VideoStreamChannel{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, unknownFields included.
   */
  public fun copy(
    channelId: String = this.channelId,
    streamKey: String = this.streamKey,
    ingestUrl: String = this.ingestUrl,
    streamId: String = this.streamId,
    unknownFields: UnknownFields = this.unknownFields,
  ): VideoStreamChannel = VideoStreamChannel(channelId, streamKey, ingestUrl, streamId, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<VideoStreamChannel> = object : ProtoAdapter<VideoStreamChannel>(
      FieldEncoding.LENGTH_DELIMITED,
      VideoStreamChannel::class,
      "type.googleapis.com/VideoStreamChannel",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      override fun encodedSize(value: VideoStreamChannel): Int {
        var size = value.unknownFields.size
        // Only non-empty strings add bytes: an ingestUrl of 30 ASCII characters adds 1 key + 1
        // length + 30 = 32 bytes, while an empty one adds 0.
        if (value.channelId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.channelId)
        if (value.streamKey != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.streamKey)
        if (value.ingestUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.ingestUrl)
        if (value.streamId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.streamId)
        return size
      }

      // Writes tags 1 to 4 in order, then appends the unknown bytes unchanged.
      override fun encode(writer: ProtoWriter, value: VideoStreamChannel) {
        if (value.channelId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channelId)
        if (value.streamKey != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.streamKey)
        if (value.ingestUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ingestUrl)
        if (value.streamId != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.streamId)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order, tag 4 down to tag 1 after the unknown fields, so the output matches the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, value: VideoStreamChannel) {
        writer.writeBytes(value.unknownFields)
        if (value.streamId != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.streamId)
        if (value.ingestUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ingestUrl)
        if (value.streamKey != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.streamKey)
        if (value.channelId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channelId)
      }

      override fun decode(reader: ProtoReader): VideoStreamChannel {
        var channelId: String = ""
        var streamKey: String = ""
        var ingestUrl: String = ""
        var streamId: String = ""
        // A tag seen twice keeps its last value; missing tags leave "", and any other tag goes to
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> channelId = ProtoAdapter.STRING.decode(reader)
            2 -> streamKey = ProtoAdapter.STRING.decode(reader)
            3 -> ingestUrl = ProtoAdapter.STRING.decode(reader)
            4 -> streamId = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VideoStreamChannel(
          channelId = channelId,
          streamKey = streamKey,
          ingestUrl = ingestUrl,
          streamId = streamId,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped; all four strings, streamKey included, are kept as they
      // are.
      override fun redact(value: VideoStreamChannel): VideoStreamChannel = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    // Rebuilds the message from a Parcel through ADAPTER.
    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<VideoStreamChannel> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
