/*
 * Names one published video stream by its stream id and the id of the user who streamed it, in a
 * two-string proto3 message. The class holds the values with value equality, a cached hash and
 * copy. The companion ADAPTER reads and writes the bytes, skipping empty strings, and CREATOR
 * passes the message through Android parcels. Unknown tags survive a round trip in unknownFields.
 * VideoStreams carries lists of these.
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
 * One published video stream recording: its id and the id of the user who streamed it.
 */
class VideoStream(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val streamId: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val userId: String = "",
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<VideoStream, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; use copy to get a changed message.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VideoStream) return false
    // Unknown bytes take part in equality, not only the two ids.
    if (unknownFields != other.unknownFields) return false
    if (streamId != other.streamId) return false
    if (userId != other.userId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // Computed once and cached, as ((unknownFields hash × 37) + streamId hash) × 37 + userId hash.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + streamId.hashCode()
      result = result * 37 + userId.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both ids are always printed, even when empty: VideoStream() gives VideoStream{streamId=,
    // userId=}.
    result += """streamId=$streamId"""
    result += """userId=$userId"""
    return result.joinToString(prefix = "VideoStream{", separator = ", ", postfix = "}")
  }

  public fun copy(
    streamId: String = this.streamId,
    userId: String = this.userId,
    unknownFields: UnknownFields = this.unknownFields,
  ): VideoStream = VideoStream(streamId, userId, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<VideoStream> = object : ProtoAdapter<VideoStream>(
      FieldEncoding.LENGTH_DELIMITED,
      VideoStream::class,
      "type.googleapis.com/VideoStream",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      override fun encodedSize(value: VideoStream): Int {
        var size = value.unknownFields.size
        // An empty id costs nothing; streamId "s9" costs 4 bytes: key, length 2 and two
        // characters.
        if (value.streamId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.streamId)
        if (value.userId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.userId)
        return size
      }

      override fun encode(writer: ProtoWriter, value: VideoStream) {
        if (value.streamId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.streamId)
        if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userId)
        writer.writeBytes(value.unknownFields)
      }

      // Field 2 before field 1 because the reverse writer puts the last-written bytes first.
      override fun encode(writer: ReverseProtoWriter, value: VideoStream) {
        writer.writeBytes(value.unknownFields)
        if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userId)
        if (value.streamId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.streamId)
      }

      override fun decode(reader: ProtoReader): VideoStream {
        var streamId: String = ""
        var userId: String = ""
        // Fields that are missing stay "", which is the same thing an empty id sends, so the two
        // cases cannot be told apart after decoding.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> streamId = ProtoAdapter.STRING.decode(reader)
            2 -> userId = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VideoStream(
          streamId = streamId,
          userId = userId,
          unknownFields = unknownFields
        )
      }

      // Both ids are kept unchanged; only the unknown fields are cleared.
      override fun redact(value: VideoStream): VideoStream = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    // Rebuilds the message from a Parcel through ADAPTER.
    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<VideoStream> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
