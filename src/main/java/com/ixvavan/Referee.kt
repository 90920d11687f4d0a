/*
 * Carries a referee as a proto3 message with an id, a name and an optional country code, and
 * converts it through the companion ADAPTER. The size, encode and decode methods agree on tags 1
 * to 3. id and name are dropped at their defaults, while countryCode is dropped only when null.
 * equals, hashCode, toString and copy all cover the same three fields plus the unknown fields kept
 * by decode.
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
 * countryCode goes through a string wrapper adapter, so null and an empty code stay distinct on
 * the wire. name, a plain proto3 string, cannot tell empty from unset.
 */
public class Referee(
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
    schemaIndex = 2,
  )
  public val countryCode: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Referee, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown fields take part in the comparison, so two referees with the same id, name and code
   * but different unrecognised tags from their input are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Referee) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (countryCode != other.countryCode) return false
    return true
  }

  /**
   * Uses the same cached 37-multiplier scheme as the other messages; a null countryCode
   * contributes 0 to the last step.
   */
  public override fun hashCode(): Int {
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

  /**
   * countryCode is printed only when non-null, and it is not passed through sanitize the way name
   * is.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    result += """name=${sanitize(name)}"""
    if (countryCode != null) result += """countryCode=$countryCode"""
    return result.joinToString(prefix = "Referee{", separator = ", ", postfix = "}")
  }

  public fun copy(
    id: Int = this.id,
    name: String = this.name,
    countryCode: String? = this.countryCode,
    unknownFields: ByteString = this.unknownFields,
  ): Referee = Referee(id, name, countryCode, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Referee> = object : ProtoAdapter<Referee>(
      FieldEncoding.LENGTH_DELIMITED,
      Referee::class,
      "type.googleapis.com/ixvaVan.Referee",
      Syntax.PROTO_3,
      null,
      "ixvaVan.proto"
    ) {
      // encodedSizeWithTag returns 0 for a null countryCode, so the value can be added without a
      // null check, just as encode writes nothing for it.
      public override fun encodedSize(`value`: Referee): Int {
        var size = value.unknownFields.size
        if (value.id != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.countryCode)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Referee) {
        if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.countryCode)
        writer.writeBytes(value.unknownFields)
      }

      // Written back to front so the reverse writer's output matches the forward byte order.
      public override fun encode(writer: ReverseProtoWriter, `value`: Referee) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.countryCode)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
      }

      // countryCode stays null unless tag 3 appears, and a repeated tag keeps its last value.
      public override fun decode(reader: ProtoReader): Referee {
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
        return Referee(
          id = id,
          name = name,
          countryCode = countryCode,
          unknownFields = unknownFields
        )
      }

      // Removes only the unrecognised tags; id, name and countryCode pass through unchanged.
      public override fun redact(`value`: Referee): Referee = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels hold the adapter's encoding of the referee.
    @JvmField
    public val CREATOR: Parcelable.Creator<Referee> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
