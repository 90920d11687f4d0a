/*
 * Holds one highlight record as an immutable proto3 message: three plain string ids, an optional
 * wrapped duration, two optional GenericText values and two optional wrapped strings. ADAPTER
 * turns instances into protobuf bytes and back, and keeps any tags it does not know in
 * unknownFields so they survive a decode and re-encode. CREATOR makes the class Parcelable by
 * sending it through that same ADAPTER. Changes go through copy(), because newBuilder() always
 * throws, and the hash is computed lazily and cached.
 */
package com.peldeto.proto.soccer

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import com.peldeto.proto.common.GenericText
import okio.ByteString

/**
 * Opta specific representation of highlights.
 */
public class HighlightOpta(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "assetId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val assetId: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "fixtureId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val fixtureId: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    schemaIndex = 3,
  )
  public val duration: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.peldeto.proto.common.GenericText#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val title: GenericText? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.peldeto.proto.common.GenericText#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val subtitle: GenericText? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "thumbnailUrl",
    schemaIndex = 6,
  )
  public val thumbnailUrl: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "playerId",
    schemaIndex = 7,
  )
  public val playerId: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<HighlightOpta, Nothing>(ADAPTER, unknownFields) {
  // Always throws, so callers that need a changed instance must use copy() instead.
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  // unknownFields is compared as well, so two messages with identical known fields but different
  // unknown bytes are not equal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HighlightOpta) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (assetId != other.assetId) return false
    if (fixtureId != other.fixtureId) return false
    if (duration != other.duration) return false
    if (title != other.title) return false
    if (subtitle != other.subtitle) return false
    if (thumbnailUrl != other.thumbnailUrl) return false
    if (playerId != other.playerId) return false
    return true
  }

  // The inherited hashCode field caches the result, and 0 means it has not been computed yet. A
  // message whose real hash comes out as 0 is therefore recomputed on every call. Each step
  // multiplies by 37 and adds the next field's hash, with 0 used for a null field, so field order
  // changes the result.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + assetId.hashCode()
      result = result * 37 + fixtureId.hashCode()
      result = result * 37 + (duration?.hashCode() ?: 0)
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (subtitle?.hashCode() ?: 0)
      result = result * 37 + (thumbnailUrl?.hashCode() ?: 0)
      result = result * 37 + (playerId?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // The three id strings always appear and go through sanitize. Nullable fields appear only when
  // set, so an absent field and one holding a wrapped default can be told apart.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    result += """assetId=${sanitize(assetId)}"""
    result += """fixtureId=${sanitize(fixtureId)}"""
    if (duration != null) result += """duration=$duration"""
    if (title != null) result += """title=$title"""
    if (subtitle != null) result += """subtitle=$subtitle"""
    if (thumbnailUrl != null) result += """thumbnailUrl=$thumbnailUrl"""
    if (playerId != null) result += """playerId=$playerId"""
    return result.joinToString(prefix = "HighlightOpta{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to the current value, and unknownFields is carried over unless
  // replaced, so a copy still re-encodes tags this class does not know.
  public fun copy(
    id: String = this.id,
    assetId: String = this.assetId,
    fixtureId: String = this.fixtureId,
    duration: Int? = this.duration,
    title: GenericText? = this.title,
    subtitle: GenericText? = this.subtitle,
    thumbnailUrl: String? = this.thumbnailUrl,
    playerId: String? = this.playerId,
    unknownFields: ByteString = this.unknownFields,
  ): HighlightOpta = HighlightOpta(id, assetId, fixtureId, duration, title, subtitle, thumbnailUrl,
      playerId, unknownFields)

  public companion object {
    // Fixed at 0L so the serialized form does not depend on a computed class hash.
    private const val serialVersionUID: Long = 0L

    // Declares a length-delimited message with its type URL, proto3 syntax and soccer.proto as the
    // source file. encodedSize, both encode overloads and decode must agree on tags 1 to 8 and
    // their adapters.
    @JvmField
    public val ADAPTER: ProtoAdapter<HighlightOpta> = object : ProtoAdapter<HighlightOpta>(
      FieldEncoding.LENGTH_DELIMITED, 
      HighlightOpta::class, 
      "type.googleapis.com/soccer.HighlightOpta", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // Must add up exactly the bytes that encode writes, so it skips the same fields. Empty id
      // strings are left out under proto3 identity rules. The nullable wrapper fields are counted
      // whenever they are non-null, even if the wrapped value is 0 or empty.
      public override fun encodedSize(`value`: HighlightOpta): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.assetId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.assetId)
        if (value.fixtureId != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(3, value.fixtureId)
        if (value.duration != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(4, value.duration)
        if (value.title != null) size += GenericText.ADAPTER.encodedSizeWithTag(5, value.title)
        if (value.subtitle != null) size += GenericText.ADAPTER.encodedSizeWithTag(6, value.subtitle)
        if (value.thumbnailUrl != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(7, value.thumbnailUrl)
        if (value.playerId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(8, value.playerId)
        return size
      }

      // Writes known fields in ascending tag order and appends the raw unknown bytes last.
      public override fun encode(writer: ProtoWriter, `value`: HighlightOpta) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.assetId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.assetId)
        if (value.fixtureId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.fixtureId)
        if (value.duration != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 4, value.duration)
        if (value.title != null) GenericText.ADAPTER.encodeWithTag(writer, 5, value.title)
        if (value.subtitle != null) GenericText.ADAPTER.encodeWithTag(writer, 6, value.subtitle)
        if (value.thumbnailUrl != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7,
            value.thumbnailUrl)
        if (value.playerId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8,
            value.playerId)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer builds its output back to front, so the calls run in the opposite order.
      // Unknown bytes go first and tag 1 goes last, which gives the same final byte order as the
      // forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: HighlightOpta) {
        writer.writeBytes(value.unknownFields)
        if (value.playerId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8,
            value.playerId)
        if (value.thumbnailUrl != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7,
            value.thumbnailUrl)
        if (value.subtitle != null) GenericText.ADAPTER.encodeWithTag(writer, 6, value.subtitle)
        if (value.title != null) GenericText.ADAPTER.encodeWithTag(writer, 5, value.title)
        if (value.duration != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 4,
            value.duration)
        if (value.fixtureId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.fixtureId)
        if (value.assetId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.assetId)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // The starting values match the constructor defaults, so a tag that never appears leaves
      // that field at its default. If a tag repeats, the last value read wins.
      public override fun decode(reader: ProtoReader): HighlightOpta {
        var id: String = ""
        var assetId: String = ""
        var fixtureId: String = ""
        var duration: Int? = null
        var title: GenericText? = null
        var subtitle: GenericText? = null
        var thumbnailUrl: String? = null
        var playerId: String? = null
        // forEachTag hands each tag to the block and returns the bytes of every tag that went to
        // readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> assetId = ProtoAdapter.STRING.decode(reader)
            3 -> fixtureId = ProtoAdapter.STRING.decode(reader)
            4 -> duration = ProtoAdapter.INT32_VALUE.decode(reader)
            5 -> title = GenericText.ADAPTER.decode(reader)
            6 -> subtitle = GenericText.ADAPTER.decode(reader)
            7 -> thumbnailUrl = ProtoAdapter.STRING_VALUE.decode(reader)
            8 -> playerId = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HighlightOpta(
          id = id,
          assetId = assetId,
          fixtureId = fixtureId,
          duration = duration,
          title = title,
          subtitle = subtitle,
          thumbnailUrl = thumbnailUrl,
          playerId = playerId,
          unknownFields = unknownFields
        )
      }

      // The three id strings are kept unchanged. Each non-null optional field goes through its own
      // adapter's redact, and unknownFields is dropped so no unknown data leaks into the redacted
      // copy.
      public override fun redact(`value`: HighlightOpta): HighlightOpta = value.copy(
        duration = value.duration?.let(ProtoAdapter.INT32_VALUE::redact),
        title = value.title?.let(GenericText.ADAPTER::redact),
        subtitle = value.subtitle?.let(GenericText.ADAPTER::redact),
        thumbnailUrl = value.thumbnailUrl?.let(ProtoAdapter.STRING_VALUE::redact),
        playerId = value.playerId?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels are written and read as this message's protobuf bytes through ADAPTER.
    @JvmField
    public val CREATOR: android.os.Parcelable.Creator<HighlightOpta> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
