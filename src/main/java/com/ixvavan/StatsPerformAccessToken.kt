/*
 * Carries four proto3 fields, the strings accessToken, tokenType and uuid plus the integer
 * expiresIn, together with any unrecognised field bytes. The ADAPTER in its companion writes and
 * reads the protobuf wire format. Both encoders omit empty strings and a zero expiresIn, so on
 * decode those fields fall back to "" and 0 and look the same as fields never sent. The jsonName
 * entries give three fields camel-case JSON names, while uuid has none. equals and hashCode read
 * the same five values, and CREATOR serves Android parcels through the adapter.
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

public class StatsPerformAccessToken(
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
    jsonName = "tokenType",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val tokenType: String = "",
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  public val uuid: String = "",
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "expiresIn",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  public val expiresIn: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<StatsPerformAccessToken, Nothing>(ADAPTER, unknownFields) {
  /**
   * Calling this always throws AssertionError, so build modified instances through copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown field bytes are compared first, so messages that differ only in unrecognised fields
   * are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StatsPerformAccessToken) return false
    if (unknownFields != other.unknownFields) return false
    if (accessToken != other.accessToken) return false
    if (tokenType != other.tokenType) return false
    if (uuid != other.uuid) return false
    if (expiresIn != other.expiresIn) return false
    return true
  }

  /**
   * The base class caches the hash, with 0 standing for "not computed yet", so a message whose
   * combined hash is exactly 0 is recomputed on every call. Each step multiplies by 37 before
   * adding the next field, so the same values in swapped fields usually give different hashes.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + accessToken.hashCode()
      result = result * 37 + tokenType.hashCode()
      result = result * 37 + uuid.hashCode()
      result = result * 37 + expiresIn.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Each string field goes through Wire's sanitize before it is joined, and all four fields are
   * printed even when empty or 0.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """accessToken=${sanitize(accessToken)}"""
    result += """tokenType=${sanitize(tokenType)}"""
    result += """uuid=${sanitize(uuid)}"""
    result += """expiresIn=$expiresIn"""
    return result.joinToString(prefix = "StatsPerformAccessToken{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    accessToken: String = this.accessToken,
    tokenType: String = this.tokenType,
    uuid: String = this.uuid,
    expiresIn: Int = this.expiresIn,
    unknownFields: ByteString = this.unknownFields
  ): StatsPerformAccessToken = StatsPerformAccessToken(accessToken, tokenType, uuid, expiresIn,
      unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0

    @JvmField
    public val ADAPTER: ProtoAdapter<StatsPerformAccessToken> = object : ProtoAdapter<StatsPerformAccessToken>(
      FieldEncoding.LENGTH_DELIMITED,
      StatsPerformAccessToken::class,
      "type.googleapis.com/StatsPerformAccessToken",
      Syntax.PROTO_3,
      null,
      "ixvaVan.proto"
    ) {
      // This must equal the byte count that encode produces. For accessToken = "abc" the field
      // needs one key byte, one length byte and three UTF-8 bytes, 5 in all. An expiresIn of 3600
      // needs one key byte plus two varint bytes, 3 in all.
      public override fun encodedSize(`value`: StatsPerformAccessToken): Int {
        var size = value.unknownFields.size
        if (value.accessToken != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.accessToken)
        if (value.tokenType != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.tokenType)
        if (value.uuid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.uuid)
        if (value.expiresIn != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.expiresIn)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: StatsPerformAccessToken) {
        if (value.accessToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.accessToken)
        if (value.tokenType != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tokenType)
        if (value.uuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.uuid)
        if (value.expiresIn != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.expiresIn)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so writing unknown fields first and then tags 4 down to 1
      // yields bytes in ascending tag order, the same as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: StatsPerformAccessToken) {
        writer.writeBytes(value.unknownFields)
        if (value.expiresIn != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.expiresIn)
        if (value.uuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.uuid)
        if (value.tokenType != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tokenType)
        if (value.accessToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.accessToken)
      }

      public override fun decode(reader: ProtoReader): StatsPerformAccessToken {
        var accessToken: String = ""
        var tokenType: String = ""
        var uuid: String = ""
        var expiresIn: Int = 0
        // Tags other than 1 to 4 are read by readUnknownField and returned as unknownFields, so
        // encoding the message again writes them back. A repeated tag keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> accessToken = ProtoAdapter.STRING.decode(reader)
            2 -> tokenType = ProtoAdapter.STRING.decode(reader)
            3 -> uuid = ProtoAdapter.STRING.decode(reader)
            4 -> expiresIn = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StatsPerformAccessToken(
          accessToken = accessToken,
          tokenType = tokenType,
          uuid = uuid,
          expiresIn = expiresIn,
          unknownFields = unknownFields
        )
      }

      public override fun redact(`value`: StatsPerformAccessToken): StatsPerformAccessToken =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcel support goes through ADAPTER, so whatever encode and decode preserve is all that
    // survives a parcel round trip, unknown fields included.
    @JvmField
    public val CREATOR: Parcelable.Creator<StatsPerformAccessToken> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
