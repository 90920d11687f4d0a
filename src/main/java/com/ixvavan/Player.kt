/*
 * Holds one player as an immutable proto3 message and converts it to and from protobuf bytes
 * through the companion ADAPTER. Encoding runs encodedSize and then encode, or the reverse-writer
 * encode, and decoding runs decode; all of them use tag numbers 1 to 5. The class's equals,
 * hashCode, toString and copy read the same five fields plus any unknown fields kept from
 * decoding. CREATOR uses the same adapter to pass the message through Android parcels.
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
 * id and name are plain proto3 scalars, so 0 and an empty name count as unset and are left off the
 * wire. shirtNumber, positionName and positionShortName use wrapper adapters, so null means absent
 * while a shirtNumber of 0 is still sent and comes back as 0. unknownFields carries tags this
 * class does not declare, so they survive a decode followed by a re-encode.
 */
public class Player(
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
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    schemaIndex = 2,
  )
  public val shirtNumber: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 3,
  )
  public val positionName: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 4,
  )
  public val positionShortName: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Player, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError; this message has no builder, so changed values come from the
   * constructor or from copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Player) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (shirtNumber != other.shirtNumber) return false
    if (positionName != other.positionName) return false
    if (positionShortName != other.positionShortName) return false
    return true
  }

  /**
   * The hash is cached in the base class's hashCode slot, where 0 means not yet computed, so a
   * hash that works out to exactly 0 is recomputed on every call. Each field folds in as result *
   * 37 + fieldHash, with nulls counting as 0. The fields match those compared in equals, so equal
   * messages hash alike.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + (shirtNumber?.hashCode() ?: 0)
      result = result * 37 + (positionName?.hashCode() ?: 0)
      result = result * 37 + (positionShortName?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * id and name are always listed, even at their defaults. The nullable fields appear only when
   * set, e.g. Player{id=7, name=Ana, shirtNumber=10}. name is passed through sanitize, which
   * escapes separator characters so a comma in a name is not read as a field boundary.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    result += """name=${sanitize(name)}"""
    if (shirtNumber != null) result += """shirtNumber=$shirtNumber"""
    if (positionName != null) result += """positionName=$positionName"""
    if (positionShortName != null) result += """positionShortName=$positionShortName"""
    return result.joinToString(prefix = "Player{", separator = ", ", postfix = "}")
  }

  public fun copy(
    id: Int = this.id,
    name: String = this.name,
    shirtNumber: Int? = this.shirtNumber,
    positionName: String? = this.positionName,
    positionShortName: String? = this.positionShortName,
    unknownFields: ByteString = this.unknownFields,
  ): Player = Player(id, name, shirtNumber, positionName, positionShortName, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Player> = object : ProtoAdapter<Player>(
      FieldEncoding.LENGTH_DELIMITED,
      Player::class,
      "type.googleapis.com/ixvaVan.Player",
      Syntax.PROTO_3,
      null,
      "ixvaVan.proto"
    ) {
      // Must add up exactly what encode writes, so it uses the same zero and empty checks; the
      // wrapper adapters return 0 for null. Example: id 7, name "Ana" and the rest null give 2
      // bytes for tag 1 (tag byte plus one-byte varint) and 5 for tag 2 (tag, length, three
      // characters), 7 in all, plus the unknown bytes.
      public override fun encodedSize(`value`: Player): Int {
        var size = value.unknownFields.size
        if (value.id != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(3, value.shirtNumber)
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.positionName)
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5, value.positionShortName)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Player) {
        if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 3, value.shirtNumber)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.positionName)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.positionShortName)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the calls run in reverse: unknown
      // fields first and tag 1 last. This yields the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: Player) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.positionShortName)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.positionName)
        ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 3, value.shirtNumber)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
      }

      // The locals start at the proto3 defaults, so a tag missing from the input leaves its field
      // at 0, empty or null. If a tag occurs more than once, the last occurrence wins. Tags other
      // than 1 to 5 go through readUnknownField, and forEachTag returns their bytes, which are
      // kept as unknownFields.
      public override fun decode(reader: ProtoReader): Player {
        var id: Int = 0
        var name: String = ""
        var shirtNumber: Int? = null
        var positionName: String? = null
        var positionShortName: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.INT32.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> shirtNumber = ProtoAdapter.INT32_VALUE.decode(reader)
            4 -> positionName = ProtoAdapter.STRING_VALUE.decode(reader)
            5 -> positionShortName = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Player(
          id = id,
          name = name,
          shirtNumber = shirtNumber,
          positionName = positionName,
          positionShortName = positionShortName,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so only the unknown fields are dropped and every known value
      // is kept.
      public override fun redact(`value`: Player): Player = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels are built through ADAPTER, so a parcelled Player goes through the same encoding and
    // decoding as above.
    @JvmField
    public val CREATOR: Parcelable.Creator<Player> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
