/*
 * Holds a record with an id, a name and an optional country code, and converts it to and from the
 * protobuf wire format and Android parcels. The companion adapter sizes, writes, reads and redacts
 * instances. Encoding skips empty strings and a null country code, and decoding keeps unrecognised
 * tags in unknownFields so they are written back unchanged. CREATOR builds parcels through the
 * same adapter.
 */
package com.peldeto.proto.common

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
 * countryCode uses the STRING_VALUE wrapper, so an absent value (null) and an empty string stay
 * distinct. For id and name, an empty string is the default and is never written.
 */
class Manager(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val name: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "countryCode",
    schemaIndex = 2,
  )
  val countryCode: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Manager, Nothing>(ADAPTER, unknownFields) {
  fun copy(
    id: String = this.id,
    name: String = this.name,
    countryCode: String? = this.countryCode,
    unknownFields: ByteString = this.unknownFields,
  ): Manager = Manager(id, name, countryCode, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Manager) return false
    // Unknown bytes take part in equality, so two messages with the same three fields but
    // different preserved unknown data are unequal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (countryCode != other.countryCode) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode with 0 meaning not yet computed, so a hash that really
    // comes out as 0 is recomputed on every call.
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
    // id and name pass through sanitize, while countryCode is printed as is and only when it is
    // non-null.
    if (countryCode != null) result += """countryCode=$countryCode"""
    return result.joinToString(prefix = "Manager{", separator = ", ", postfix = "}")
  }

  /**
   * Always throws AssertionError; use copy to derive a changed instance.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Manager> = object : ProtoAdapter<Manager>(
      FieldEncoding.LENGTH_DELIMITED, 
      Manager::class, 
      "type.googleapis.com/common.Manager", 
      Syntax.PROTO_3, 
      null, 
      "common.proto"
    ) {
      // The size must match what encode writes, so it applies the same skip rules: an empty id or
      // name, or a null countryCode, adds nothing beyond the unknown bytes.
      override fun encodedSize(value: Manager): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        if (value.countryCode != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3,
            value.countryCode)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Manager) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.countryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3,
            value.countryCode)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end. Writing unknown bytes first and then
      // tags 3, 2, 1 therefore gives the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: Manager) {
        writer.writeBytes(value.unknownFields)
        if (value.countryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3,
            value.countryCode)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): Manager {
        var id: String = ""
        var name: String = ""
        var countryCode: String? = null
        // forEachTag returns the bytes of every tag sent to readUnknownField. A tag that appears
        // twice overwrites its earlier value, so the last occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> countryCode = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Manager(
          id = id,
          name = name,
          countryCode = countryCode,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps id and name, passes a present country code through STRING_VALUE.redact,
      // and drops all unknown fields.
      override fun redact(value: Manager): Manager = value.copy(
        countryCode = value.countryCode?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<Manager> = AndroidMessage.newCreator(ADAPTER)
  }
}
