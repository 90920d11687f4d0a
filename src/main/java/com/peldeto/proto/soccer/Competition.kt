/*
 * Holds a soccer competition as an immutable proto3 message with a string id, a string name and an
 * optional country code, and converts it to and from protobuf bytes through the companion ADAPTER.
 * The adapter writes id and name only when non-empty and countryCode only when non-null. It keeps
 * unrecognized tags in unknownFields so they survive a decode and re-encode, and it also backs
 * Android parceling through CREATOR.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * countryCode uses the StringValue wrapper adapter, so an absent value (null) and an empty string
 * stay distinct on the wire, while an empty id or name is never written.
 */
public class Competition(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @kotlin.jvm.JvmField
  public val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @kotlin.jvm.JvmField
  public val name: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "countryCode",
    schemaIndex = 2,
  )
  @kotlin.jvm.JvmField
  public val countryCode: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Competition, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError, so copy is the way to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields take part in the comparison, so two messages with equal fields but different
   * retained unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Competition) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (countryCode != other.countryCode) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result and 0 means not yet computed, so a hash that works out to 0
    // is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + (countryCode?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    result += """name=${sanitize(name)}"""
    // id and name go through sanitize, while countryCode is printed as is and left out entirely
    // when null.
    if (countryCode != null) result += """countryCode=$countryCode"""
    return result.joinToString(prefix = "Competition{", separator = ", ", postfix = "}")
  }

  public fun copy(
    id: String = this.id,
    name: String = this.name,
    countryCode: String? = this.countryCode,
    unknownFields: ByteString = this.unknownFields,
  ): Competition = Competition(id, name, countryCode, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Competition> = object : ProtoAdapter<Competition>(
      FieldEncoding.LENGTH_DELIMITED, 
      Competition::class, 
      "type.googleapis.com/soccer.Competition", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // Must match both encode methods exactly; for example, id "ab" costs one key byte, one
      // length byte and two data bytes, 4 in all.
      override fun encodedSize(`value`: Competition): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        if (value.countryCode != null) size +=
            ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.countryCode)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Competition) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.countryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3,
            value.countryCode)
        // Unknown fields follow the known ones, so bytes for tags this class does not recognize
        // are written back unchanged.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so fields go in descending tag order with unknownFields
      // first, and the final bytes come out in the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: Competition) {
        writer.writeBytes(value.unknownFields)
        if (value.countryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3,
            value.countryCode)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // Starts from the proto3 defaults, so missing tags give empty strings and a null
      // countryCode; if a tag repeats, the last value wins.
      override fun decode(reader: ProtoReader): Competition {
        var id: String = ""
        var name: String = ""
        var countryCode: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> countryCode = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Competition(
          id = id,
          name = name,
          countryCode = countryCode,
          unknownFields = unknownFields
        )
      }

      // id and name are kept; only countryCode goes through the wrapper adapter's redact, and
      // unknownFields are dropped because their content cannot be inspected.
      override fun redact(`value`: Competition): Competition = value.copy(
        countryCode = value.countryCode?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels through ADAPTER, so the parceled form is the protobuf encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<Competition> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
