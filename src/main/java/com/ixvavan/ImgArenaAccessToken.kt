/*
 * Holds four proto3 scalars under one rule: a field at its identity value ("" for the three
 * strings, 0L for timestamp) counts as unset. An unset field adds nothing to encodedSize, is
 * skipped by both encoders, and is restored by decode's defaults. The strings sit at tags 1 to 3,
 * and timestamp sits at tag 4 as an INT64 varint. Equality and the cached hash take in all four
 * fields plus the unknown fields. New values come from copy, because newBuilder always throws.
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
 * Proto3 message: the access to an IMG Arena stream that the stats back end hands out: the
 * [accessToken] and [clientId] of the app's IMG Arena account, the [url] of IMG Arena's stream
 * service and the [timestamp] (seconds since the epoch) that the token was issued at.
 */
public class ImgArenaAccessToken(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "accessToken",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val accessToken: String = "",
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "clientId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val clientId: String = "",
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "url",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  public val url: String = "",
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "timestamp",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  public val timestamp: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ImgArenaAccessToken, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImgArenaAccessToken) return false
    if (unknownFields != other.unknownFields) return false
    if (accessToken != other.accessToken) return false
    if (clientId != other.clientId) return false
    if (url != other.url) return false
    if (timestamp != other.timestamp) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Folds in the unknown-field hash, then accessToken, clientId, url and timestamp, each with
    // multiplier 37, in wrapping Int arithmetic; Long.hashCode mixes the high and low 32 bits of
    // timestamp.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + accessToken.hashCode()
      result = result * 37 + clientId.hashCode()
      result = result * 37 + url.hashCode()
      result = result * 37 + timestamp.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // All four fields are printed even when empty or 0, with the strings passed through sanitize
    // to escape separator characters.
    result += """accessToken=${sanitize(accessToken)}"""
    result += """clientId=${sanitize(clientId)}"""
    result += """url=${sanitize(url)}"""
    result += """timestamp=$timestamp"""
    return result.joinToString(prefix = "ImgArenaAccessToken{", separator = ", ", postfix = "}")
  }

  public fun copy(
    accessToken: String = this.accessToken,
    clientId: String = this.clientId,
    url: String = this.url,
    timestamp: Long = this.timestamp,
    unknownFields: ByteString = this.unknownFields
  ): ImgArenaAccessToken = ImgArenaAccessToken(accessToken, clientId, url, timestamp, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0

    @JvmField
    public val ADAPTER: ProtoAdapter<ImgArenaAccessToken> = object : ProtoAdapter<ImgArenaAccessToken>(
      FieldEncoding.LENGTH_DELIMITED,
      ImgArenaAccessToken::class,
      "type.googleapis.com/ImgArenaAccessToken",
      Syntax.PROTO_3,
      null,
      "ixvaVan.proto"
    ) {
      public override fun encodedSize(`value`: ImgArenaAccessToken): Int {
        var size = value.unknownFields.size
        // Example: an accessToken of 40 ASCII characters costs 1 key byte, 1 length byte and 40
        // data bytes, 42 bytes in all; a length of 128 or more needs a second length byte.
        if (value.accessToken != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.accessToken)
        if (value.clientId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientId)
        if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.url)
        // timestamp is a varint: a value of at least 2^28 but below 2^35 takes 5 bytes plus the
        // 1-byte key, 6 bytes in all, and a negative value always takes 10 bytes plus the key.
        if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.timestamp)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ImgArenaAccessToken) {
        if (value.accessToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.accessToken)
        if (value.clientId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientId)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url)
        if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.timestamp)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: ImgArenaAccessToken) {
        // ReverseProtoWriter fills from the end, so the unknown fields go first and tags run from
        // 4 down to 1, which yields the forward encoder's byte order.
        writer.writeBytes(value.unknownFields)
        if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.timestamp)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url)
        if (value.clientId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientId)
        if (value.accessToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.accessToken)
      }

      public override fun decode(reader: ProtoReader): ImgArenaAccessToken {
        var accessToken: String = ""
        var clientId: String = ""
        var url: String = ""
        var timestamp: Long = 0L
        // Tags 1 to 4 fill their fields, a repeated tag overwrites the earlier value, and any
        // other tag goes to unknownFields; a field whose tag is absent keeps its default.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> accessToken = ProtoAdapter.STRING.decode(reader)
            2 -> clientId = ProtoAdapter.STRING.decode(reader)
            3 -> url = ProtoAdapter.STRING.decode(reader)
            4 -> timestamp = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ImgArenaAccessToken(
          accessToken = accessToken,
          clientId = clientId,
          url = url,
          timestamp = timestamp,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are cleared; accessToken, clientId, url and timestamp all pass
      // through redact unchanged.
      public override fun redact(`value`: ImgArenaAccessToken): ImgArenaAccessToken = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // A parcel carries the ADAPTER encoding, so fields at their identity value are not stored in
    // it and come back as defaults.
    @JvmField
    public val CREATOR: Parcelable.Creator<ImgArenaAccessToken> = AndroidMessage.newCreator(ADAPTER)
  }
}
