/*
 * Models a proto3 message with an int32 id, a string name and an optional countryCode held in a
 * StringValue wrapper. The companion's ProtoAdapter sizes, encodes, decodes and redacts it.
 * Instances come from the constructor, copy or decode. equals, hashCode and both encoders treat
 * unknownFields as part of the value, so tags this class does not know survive a
 * decode-then-encode round trip. CREATOR is built from that same adapter for Android parceling.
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
 * id and name use OMIT_IDENTITY, so 0 and "" are never written and decode back as those defaults.
 * countryCode is nullable, so null (not written) stays distinct from "" (written as an empty
 * wrapper).
 */
class Manager(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val name: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "countryCode",
    schemaIndex = 2,
  )
  public val countryCode: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Manager, Nothing>(ADAPTER, unknownFields) {
  public fun copy(
    id: Int = this.id,
    name: String = this.name,
    countryCode: String? = this.countryCode,
    unknownFields: ByteString = this.unknownFields,
  ): Manager = Manager(id, name, countryCode, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Manager) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (countryCode != other.countryCode) return false
    return true
  }

  /**
   * The hash is cached in the base class's hashCode field, and 0 there means "not computed yet". A
   * value whose combined hash really is 0 is recomputed on every call. Fields are folded as result
   * * 37 + next, starting from unknownFields.
   */
  override fun hashCode(): Int {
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
    result += "id=$id"
    // name goes through sanitize before printing, while countryCode is printed as is and only when
    // non-null.
    result += "name=${sanitize(name)}"
    if (countryCode != null) result += "countryCode=$countryCode"
    return result.joinToString(prefix = "Manager{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, and the HIDDEN deprecation keeps Kotlin callers from seeing it; copy takes the
   * place of a builder.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Manager> = object : ProtoAdapter<Manager>(
      FieldEncoding.LENGTH_DELIMITED, 
      Manager::class, 
      "type.googleapis.com/Manager", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      // Must apply the same skip rules as both encode methods, because the length prefix written
      // for an enclosing Manager comes from this count. Example: id 5, name "" and countryCode
      // null give 1 tag byte plus 1 varint byte, so 2 bytes plus the unknownFields size.
      override fun encodedSize(value: Manager): Int {
        var size = value.unknownFields.size
        if (value.id != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        if (value.countryCode != null) size +=
            ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.countryCode)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Manager) {
        if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.countryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3,
            value.countryCode)
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills from the back. It starts with unknownFields and goes from tag 3 down to
      // tag 1, so the finished bytes match the forward encoder's order: 1, 2, 3, unknownFields.
      override fun encode(writer: ReverseProtoWriter, value: Manager) {
        writer.writeBytes(value.unknownFields)
        if (value.countryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3,
            value.countryCode)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
      }

      // Starts from the proto3 defaults. A tag seen more than once keeps its last value, and
      // forEachTag collects tags it does not recognise into the returned unknownFields.
      override fun decode(reader: ProtoReader): Manager {
        var id: Int = 0
        var name: String = ""
        var countryCode: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.INT32.decode(reader)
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

      // Keeps id and name, runs countryCode through STRING_VALUE's redact when it is present, and
      // drops unknownFields.
      override fun redact(value: Manager): Manager = value.copy(
        countryCode = value.countryCode?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<Manager> = AndroidMessage.newCreator(ADAPTER)
  }
}
