/*
 * Represents a promotion entry as a two-field proto3 message, with id at tag 1 and name at tag 2,
 * and converts it through the companion ADAPTER. encodedSize and both encode methods skip a 0 id
 * and an empty name, and decode restores those defaults when the tags are absent, so omitted and
 * default values read back the same. Unknown tags are kept through a round trip and are dropped
 * only by redact.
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
import okio.ByteString

/**
 * A place's promotion in a competition table (promotion, relegation, a play-off...): its [id] and
 * [name], which the table's legend shows beside its colour.
 */
public class Promotion(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val id: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val name: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Promotion, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Promotion) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    return true
  }

  /**
   * Cached in the base class after the first nonzero result. Since an Int's hashCode is the Int
   * itself, the value is (unknownHash * 37 + id) * 37 + nameHash. A result of exactly 0 is not
   * cached and is recomputed on each call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + name.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Both fields are always shown, even at their defaults, e.g. Promotion{id=3, name=Relegation}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    result += """name=$name"""
    return result.joinToString(prefix = "Promotion{", separator = ", ", postfix = "}")
  }

  public fun copy(
    id: Int = this.id,
    name: String = this.name,
    unknownFields: ByteString = this.unknownFields,
  ): Promotion = Promotion(id, name, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Promotion> = object : ProtoAdapter<Promotion>(
      FieldEncoding.LENGTH_DELIMITED,
      Promotion::class,
      "type.googleapis.com/ixvaVan.Promotion",
      Syntax.PROTO_3,
      null,
      "ixvaVan.proto"
    ) {
      // Example: id 5 and name "Up" take 2 bytes (tag plus one-byte varint) and 4 bytes (tag,
      // length, two characters), 6 in all. A negative id is sign-extended to a 10-byte varint,
      // which makes 11 bytes with its tag.
      public override fun encodedSize(`value`: Promotion): Int {
        var size = value.unknownFields.size
        if (value.id != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Promotion) {
        if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode in reverse, because the reverse writer places each write in
      // front of the previous one.
      public override fun encode(writer: ReverseProtoWriter, `value`: Promotion) {
        writer.writeBytes(value.unknownFields)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
      }

      // A duplicate tag overwrites the earlier value. Tags other than 1 and 2 are gathered by
      // forEachTag into unknownFields.
      public override fun decode(reader: ProtoReader): Promotion {
        var id: Int = 0
        var name: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.INT32.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Promotion(
          id = id,
          name = name,
          unknownFields = unknownFields
        )
      }

      // Keeps id and name and clears only the unknown fields.
      public override fun redact(`value`: Promotion): Promotion = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parceling goes through ADAPTER, so a parcel holds the same bytes that encode produces.
    @JvmField
    public val CREATOR: Parcelable.Creator<Promotion> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
