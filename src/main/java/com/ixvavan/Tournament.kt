/*
 * Represents a tournament as a proto3 message holding an id, a name, a ground type and an optional
 * start instant. ADAPTER in the companion computes its size, writes it forward or in reverse,
 * reads it back and redacts it, and AndroidMessage and CREATOR route parcelling through that
 * adapter. id, name and groundType are omitted when they hold their identity values, and startDate
 * only when it is null. Unrecognised tags survive in unknownFields, and so do ground-type numbers
 * that GroundType cannot map.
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
import java.time.Instant
import okio.ByteString

public class Tournament(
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
    adapter = "com.ixvavan.GroundType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val groundType: GroundType = GroundType.GROUNDTYPE_UNKNOWN,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    schemaIndex = 3,
  )
  public val startDate: Instant? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Tournament, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws an AssertionError; use copy to change fields.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Tournament) return false
    // Unknown fields are compared first. The Instant comparison is exact down to the nanosecond.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (groundType != other.groundType) return false
    if (startDate != other.startDate) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + name.hashCode()
      // An enum's hash is identity-based, so this hash can differ between processes, though equals
      // is unaffected.
      result = result * 37 + groundType.hashCode()
      result = result * 37 + (startDate?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    result += """name=${sanitize(name)}"""
    // groundType is always printed, even at GROUNDTYPE_UNKNOWN, while startDate appears only when
    // set.
    result += """groundType=$groundType"""
    if (startDate != null) result += """startDate=$startDate"""
    return result.joinToString(prefix = "Tournament{", separator = ", ", postfix = "}")
  }

  public fun copy(
    id: Int = this.id,
    name: String = this.name,
    groundType: GroundType = this.groundType,
    startDate: Instant? = this.startDate,
    unknownFields: ByteString = this.unknownFields,
  ): Tournament = Tournament(id, name, groundType, startDate, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Tournament> = object : ProtoAdapter<Tournament>(
      FieldEncoding.LENGTH_DELIMITED,
      Tournament::class,
      "type.googleapis.com/ixvaVan.Tournament",
      Syntax.PROTO_3,
      null,
      "ixvaVan.proto"
    ) {
      public override fun encodedSize(`value`: Tournament): Int {
        var size = value.unknownFields.size
        if (value.id != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        // GROUNDTYPE_UNKNOWN is treated as the proto3 identity and costs nothing. Any other ground
        // type adds its tag key and its enum number.
        if (value.groundType != GroundType.GROUNDTYPE_UNKNOWN) size += GroundType.ADAPTER.encodedSizeWithTag(3, value.groundType)
        // INSTANT writes a timestamp message under tag 4, and a null start date adds 0 bytes.
        size += ProtoAdapter.INSTANT.encodedSizeWithTag(4, value.startDate)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Tournament) {
        if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        // The skip conditions repeat those in encodedSize, so the bytes written match the size
        // already announced for this message.
        if (value.groundType != GroundType.GROUNDTYPE_UNKNOWN) GroundType.ADAPTER.encodeWithTag(writer, 3, value.groundType)
        ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.startDate)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: Tournament) {
        // Writes unknown bytes first and then tags 4 down to 1, giving the same output as the
        // forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.startDate)
        if (value.groundType != GroundType.GROUNDTYPE_UNKNOWN) GroundType.ADAPTER.encodeWithTag(writer, 3, value.groundType)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
      }

      public override fun decode(reader: ProtoReader): Tournament {
        var id: Int = 0
        var name: String = ""
        var groundType: GroundType = GroundType.GROUNDTYPE_UNKNOWN
        var startDate: Instant? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.INT32.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            // A ground-type number that GroundType cannot map throws. The catch keeps it as a
            // varint unknown field under tag 3, and groundType keeps its earlier value, which is
            // GROUNDTYPE_UNKNOWN unless a valid tag 3 came before.
            3 -> try {
              groundType = GroundType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> startDate = ProtoAdapter.INSTANT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Tournament(
          id = id,
          name = name,
          groundType = groundType,
          startDate = startDate,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only unknownFields, which also removes any preserved unmapped ground-type
      // number.
      public override fun redact(`value`: Tournament): Tournament = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<Tournament> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
