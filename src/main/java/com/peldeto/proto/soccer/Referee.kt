/*
 * Holds one referee record as an immutable proto3 message and converts it to and from protobuf
 * bytes through the companion ADAPTER. Encoding calls encodedSize and then one of the two encode
 * methods, and all three skip any field still at its default. decode rebuilds a Referee and keeps
 * unrecognized tags as raw bytes in unknownFields, so they are written back unchanged. equals,
 * hashCode, copy and the Parcelable CREATOR all work from these same fields.
 */
package com.peldeto.proto.soccer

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
 * countryCode is the only nullable field because it is read and written as a wrapper value, so
 * null means absent and differs from an empty string; id, type and name have no absent state, and
 * their defaults are simply not encoded.
 */
class Referee(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.peldeto.proto.soccer.RefereeType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val type: RefereeType = com.peldeto.proto.soccer.RefereeType.REFEREETYPE_UNKNOWN,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val name: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "countryCode",
    schemaIndex = 3,
  )
  public val countryCode: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Referee, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so a changed Referee has to be made with copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Referee) return false
    // Unknown bytes count toward equality, so two referees with identical known fields still
    // differ if one was decoded with extra tags.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (type != other.type) return false
    if (name != other.name) return false
    if (countryCode != other.countryCode) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed; a hash that happens to be
    // 0 is recomputed on each call, which gives the same answer since the fields are read-only.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + (countryCode?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    result += """type=$type"""
    result += """name=${sanitize(name)}"""
    // A null countryCode is left out rather than printed, while id and name pass through sanitize
    // before joining.
    if (countryCode != null) result += """countryCode=$countryCode"""
    return result.joinToString(prefix = "Referee{", separator = ", ", postfix = "}")
  }

  public fun copy(
    id: String = this.id,
    type: RefereeType = this.type,
    name: String = this.name,
    countryCode: String? = this.countryCode,
    unknownFields: ByteString = this.unknownFields,
  ): Referee = Referee(id, type, name, countryCode, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Referee> = object : ProtoAdapter<Referee>(
      FieldEncoding.LENGTH_DELIMITED, 
      Referee::class, 
      "type.googleapis.com/soccer.Referee", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // Must match both encode methods byte for byte by skipping the same defaults; for example,
      // id = "ab" alone adds 1 key byte, 1 length byte and 2 data bytes, so 4 on top of
      // unknownFields.size.
      public override fun encodedSize(`value`: Referee): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.type != com.peldeto.proto.soccer.RefereeType.REFEREETYPE_UNKNOWN)
            size += com.peldeto.proto.soccer.RefereeType.ADAPTER.encodedSizeWithTag(2, value.type)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
        if (value.countryCode != null) size +=
            ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.countryCode)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Referee) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.type != com.peldeto.proto.soccer.RefereeType.REFEREETYPE_UNKNOWN)
            com.peldeto.proto.soccer.RefereeType.ADAPTER.encodeWithTag(writer, 2, value.type)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        if (value.countryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4,
            value.countryCode)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so writing unknownFields first and then
      // tags 4 down to 1 gives the same byte order as the forward encode: tags 1 to 4, then the
      // unknown fields.
      public override fun encode(writer: ReverseProtoWriter, `value`: Referee) {
        writer.writeBytes(value.unknownFields)
        if (value.countryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4,
            value.countryCode)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        if (value.type != com.peldeto.proto.soccer.RefereeType.REFEREETYPE_UNKNOWN)
            com.peldeto.proto.soccer.RefereeType.ADAPTER.encodeWithTag(writer, 2, value.type)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      public override fun decode(reader: ProtoReader): Referee {
        var id: String = ""
        var type: RefereeType = com.peldeto.proto.soccer.RefereeType.REFEREETYPE_UNKNOWN
        var name: String = ""
        var countryCode: String? = null
        // Each local starts at its default, so an absent tag keeps that default; if a tag repeats,
        // the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            // A type number that RefereeType does not know leaves type at REFEREETYPE_UNKNOWN and
            // keeps the raw number as an unknown varint, so re-encoding preserves it.
            2 -> try {
              type = com.peldeto.proto.soccer.RefereeType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
            }
            3 -> name = ProtoAdapter.STRING.decode(reader)
            4 -> countryCode = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Referee(
          id = id,
          type = type,
          name = name,
          countryCode = countryCode,
          unknownFields = unknownFields
        )
      }

      // Keeps id, type and name, passes countryCode through the wrapper adapter's redact, and
      // drops all unknown fields.
      public override fun redact(`value`: Referee): Referee = value.copy(
        countryCode = value.countryCode?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // A Parcel carries the protobuf encoding, so a Referee read from a Parcel is decoded by
    // ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<Referee> = AndroidMessage.newCreator(ADAPTER)
  }
}
