/*
 * Carries one string under Wire's proto3 rules: streamUrl sits at tag 1, and an empty string
 * counts as unset. An empty URL is therefore left out of the size and both encodings, and it comes
 * back as "" when decoding finds no tag 1. Equality and the cached hash cover the URL and the
 * unknown fields. Changed instances come from copy, because newBuilder always throws.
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
 * Proto3 message: where a match's BetRadar stream plays ([streamUrl], an HLS address).
 */
public class BetradarStreamInfo(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "streamUrl",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val streamUrl: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BetradarStreamInfo, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BetradarStreamInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (streamUrl != other.streamUrl) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Starts from the unknown-field hash and folds in the URL's hash with multiplier 37, in Int
      // arithmetic that wraps on overflow; a 0 in super.hashCode means not cached yet.
      result = result * 37 + streamUrl.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // sanitize escapes separator characters such as commas and braces, so the value cannot break
    // the Name{a=b, ...} layout; the URL is listed even when it is empty.
    result += """streamUrl=${sanitize(streamUrl)}"""
    return result.joinToString(prefix = "BetradarStreamInfo{", separator = ", ", postfix = "}")
  }

  public fun copy(
    streamUrl: String = this.streamUrl,
    unknownFields: ByteString = this.unknownFields
  ): BetradarStreamInfo = BetradarStreamInfo(streamUrl, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0

    @JvmField
    public val ADAPTER: ProtoAdapter<BetradarStreamInfo> = object : ProtoAdapter<BetradarStreamInfo>(
      FieldEncoding.LENGTH_DELIMITED,
      BetradarStreamInfo::class,
      "type.googleapis.com/BetradarStreamInfo",
      Syntax.PROTO_3,
      null,
      "ixvaVan.proto"
    ) {
      public override fun encodedSize(`value`: BetradarStreamInfo): Int {
        var size = value.unknownFields.size
        // A 10-character ASCII URL costs 1 key byte (tag 1, length-delimited), 1 length byte and
        // 10 data bytes, 12 bytes in all; an empty URL adds nothing.
        if (value.streamUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.streamUrl)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: BetradarStreamInfo) {
        if (value.streamUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.streamUrl)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: BetradarStreamInfo) {
        // ReverseProtoWriter fills its buffer from the end, so writing the unknown fields first
        // and tag 1 last gives the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.streamUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.streamUrl)
      }

      public override fun decode(reader: ProtoReader): BetradarStreamInfo {
        var streamUrl: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 occurs more than once, the last value read wins.
            1 -> streamUrl = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BetradarStreamInfo(
          streamUrl = streamUrl,
          unknownFields = unknownFields
        )
      }

      // The URL is kept; only the unknown fields are dropped.
      public override fun redact(`value`: BetradarStreamInfo): BetradarStreamInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<BetradarStreamInfo> = AndroidMessage.newCreator(ADAPTER)
  }
}
