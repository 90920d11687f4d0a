/*
 * Holds one player statistic as a protobuf message, an enum type plus optional GenericText name
 * and value, converted to and from bytes by the companion ADAPTER and parcelled through CREATOR,
 * which is built from that adapter. Each field is written only when it differs from its default:
 * type when not PLAYERSTATTYPE_UNKNOWN, name and value when not null. encodedSize and both encode
 * methods apply the same checks, so the computed size matches the bytes written. On decode,
 * unrecognised tags and unrecognised enum numbers go to unknownFields and are written back on
 * encode.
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
import com.peldeto.proto.common.GenericText
import okio.ByteString

/**
 * PLAYERSTATTYPE_UNKNOWN is the default type and is never encoded, so on the wire it can't be told
 * apart from an absent type.
 */
class PlayerStat(
  @field:WireField(
      tag = 1,
      adapter = "com.peldeto.proto.soccer.PlayerStatType#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
  )
  val type: PlayerStatType = PlayerStatType.PLAYERSTATTYPE_UNKNOWN,
  @field:WireField(
      tag = 2,
      adapter = "com.peldeto.proto.common.GenericText#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
  )
  val name: GenericText? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.peldeto.proto.common.GenericText#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
  )
  val value: GenericText? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PlayerStat, Nothing>(ADAPTER, unknownFields) {
  /**
   * Calling this always throws AssertionError; make changed instances with copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    type: PlayerStatType = this.type,
    name: GenericText? = this.name,
    value: GenericText? = this.value,
    unknownFields: ByteString = this.unknownFields,
  ): PlayerStat = PlayerStat(type, name, value, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PlayerStat) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (name != other.name) return false
    if (this.value != other.value) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      // Cached in the base class with 0 meaning not yet computed. A null name or value adds 0,
      // since Kotlin's hashCode on a null reference returns 0; with both null the result is (u *
      // 37 + t) * 1369, where u and t are the unknownFields and type hashes.
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + value.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // type is always printed, even at its default, while a null name or value is left out.
    result += """type=$type"""
    if (name != null) result += """name=$name"""
    if (value != null) result += """value=$value"""
    return result.joinToString(prefix = "PlayerStat{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PlayerStat> = object : ProtoAdapter<PlayerStat>(
      FieldEncoding.LENGTH_DELIMITED, 
      PlayerStat::class, 
      "type.googleapis.com/soccer.PlayerStat", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      public override fun encodedSize(value: PlayerStat): Int {
        var size = value.unknownFields.size
        // With the default type and null name and value, the size is just that of unknownFields,
        // which is zero bytes when those are empty.
        if (value.type != PlayerStatType.PLAYERSTATTYPE_UNKNOWN) size +=
            PlayerStatType.ADAPTER.encodedSizeWithTag(1, value.type)
        if (value.name != null) size += GenericText.ADAPTER.encodedSizeWithTag(2, value.name)
        if (value.value != null) size += GenericText.ADAPTER.encodedSizeWithTag(3, value.value)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: PlayerStat): Unit {
        if (value.type != PlayerStatType.PLAYERSTATTYPE_UNKNOWN)
            PlayerStatType.ADAPTER.encodeWithTag(writer, 1, value.type)
        if (value.name != null) GenericText.ADAPTER.encodeWithTag(writer, 2, value.name)
        if (value.value != null) GenericText.ADAPTER.encodeWithTag(writer, 3, value.value)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: PlayerStat): Unit {
        // Reverse writing starts at the end of the message, so fields go in descending tag order
        // to yield tag 1 first and unknown fields last in the output.
        writer.writeBytes(value.unknownFields)
        if (value.value != null) GenericText.ADAPTER.encodeWithTag(writer, 3, value.value)
        if (value.name != null) GenericText.ADAPTER.encodeWithTag(writer, 2, value.name)
        if (value.type != PlayerStatType.PLAYERSTATTYPE_UNKNOWN)
            PlayerStatType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      public override fun decode(reader: ProtoReader): PlayerStat {
        var type: PlayerStatType = PlayerStatType.PLAYERSTATTYPE_UNKNOWN
        var name: GenericText? = null
        var value: GenericText? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              type = PlayerStatType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number the PlayerStatType adapter does not recognise leaves type at
              // PLAYERSTATTYPE_UNKNOWN and keeps the raw number as a varint unknown field under
              // tag 1, so re-encoding writes it back.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> name = GenericText.ADAPTER.decode(reader)
            3 -> value = GenericText.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PlayerStat(
          type = type,
          name = name,
          value = value,
          unknownFields = unknownFields
        )
      }

      // type is kept as is, the nested texts are redacted through their adapter, and unknown
      // fields, including any kept enum numbers, are dropped.
      public override fun redact(value: PlayerStat): PlayerStat = value.copy(
        name = value.name?.let(GenericText.ADAPTER::redact),
        value = value.value?.let(GenericText.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PlayerStat> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
