/*
 * Carries a tournament's id and name as two proto3 strings and converts them to and from protobuf
 * bytes through the companion ADAPTER. An empty string is each field's default. encode and
 * encodedSize skip it, and decode starts from it, so a missing field and an empty one read back
 * the same. redact keeps both strings and drops only unknown bytes.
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

public class Tournament(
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
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val name: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Tournament, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError; use copy to change id or name.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Tournament) return false
    // Comparison is by string content and unknown bytes.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached in super.hashCode. An unknown-field hash of 5, an id hash of 2 and a name hash of 3
    // give (5*37+2)*37+3 = 6922.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + name.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Both fields are always listed, even when empty, each passed through sanitize before joining.
    result += """id=${sanitize(id)}"""
    result += """name=${sanitize(name)}"""
    return result.joinToString(prefix = "Tournament{", separator = ", ", postfix = "}")
  }

  public fun copy(
    id: String = this.id,
    name: String = this.name,
    unknownFields: ByteString = this.unknownFields,
  ): Tournament = Tournament(id, name, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Tournament> = object : ProtoAdapter<Tournament>(
      FieldEncoding.LENGTH_DELIMITED,
      Tournament::class,
      "type.googleapis.com/soccer.Tournament",
      Syntax.PROTO_3,
      null,
      "soccer.proto"
    ) {
      public override fun encodedSize(`value`: Tournament): Int {
        var size = value.unknownFields.size
        // Uses the same empty-string checks as both encode methods, so the size matches the bytes
        // written.
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Tournament) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: Tournament) {
        // Reversed step order for the back-to-front writer: tag 1 still comes first in the output.
        writer.writeBytes(value.unknownFields)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      public override fun decode(reader: ProtoReader): Tournament {
        var id: String = ""
        var name: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A later record with the same tag replaces the earlier value.
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Tournament(
          id = id,
          name = name,
          unknownFields = unknownFields
        )
      }

      // Strings are left unchanged; only the unknown bytes are cleared.
      public override fun redact(`value`: Tournament): Tournament = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parceling goes through ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<Tournament> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
