package com.peldeto.proto.soccer

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.peldeto.proto.common.GenericText
import okio.ByteString

class PlayerMatchStat(
  @field:WireField(
    tag = 1,
    adapter = "com.peldeto.proto.common.GenericText#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val name: GenericText? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 1,
  )
  val `value`: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.peldeto.proto.soccer.LiveMinute#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val minute: LiveMinute? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PlayerMatchStat, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    name: GenericText? = this.name,
    `value`: String? = this.`value`,
    minute: LiveMinute? = this.minute,
    unknownFields: ByteString = this.unknownFields,
  ): PlayerMatchStat = PlayerMatchStat(name, `value`, minute, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PlayerMatchStat) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (`value` != other.`value`) return false
    if (minute != other.minute) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (`value`?.hashCode() ?: 0)
      result = result * 37 + (minute?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (name != null) result += """name=$name"""
    if (`value` != null) result += """value=$`value`"""
    if (minute != null) result += """minute=$minute"""
    return result.joinToString(prefix = "PlayerMatchStat{", separator = ", ", postfix = "}")
  }


  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PlayerMatchStat> = object : ProtoAdapter<PlayerMatchStat>(
      FieldEncoding.LENGTH_DELIMITED, 
      PlayerMatchStat::class, 
      "type.googleapis.com/soccer.PlayerMatchStat", 
      PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      override fun encodedSize(`value`: PlayerMatchStat): Int {
        var size = value.unknownFields.size
        if (value.name != null) size += GenericText.ADAPTER.encodedSizeWithTag(1, value.name)
        if (value.`value` != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.`value`)
        if (value.minute != null) size += LiveMinute.ADAPTER.encodedSizeWithTag(3, value.minute)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PlayerMatchStat) {
        if (value.name != null) GenericText.ADAPTER.encodeWithTag(writer, 1, value.name)
        if (value.`value` != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.`value`)
        if (value.minute != null) LiveMinute.ADAPTER.encodeWithTag(writer, 3, value.minute)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: PlayerMatchStat) {
        writer.writeBytes(value.unknownFields)
        if (value.minute != null) LiveMinute.ADAPTER.encodeWithTag(writer, 3, value.minute)
        if (value.`value` != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.`value`)
        if (value.name != null) GenericText.ADAPTER.encodeWithTag(writer, 1, value.name)
      }

      override fun decode(reader: ProtoReader): PlayerMatchStat {
        var name: GenericText? = null
        var `value`: String? = null
        var minute: LiveMinute? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = GenericText.ADAPTER.decode(reader)
            2 -> value = ProtoAdapter.STRING_VALUE.decode(reader)
            3 -> minute = LiveMinute.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PlayerMatchStat(
          name = name,
          value = value,
          minute = minute,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: PlayerMatchStat): PlayerMatchStat = value.copy(
        name = value.name?.let(GenericText.ADAPTER::redact),
        `value` = value.`value`?.let(ProtoAdapter.STRING_VALUE::redact),
        minute = value.minute?.let(LiveMinute.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PlayerMatchStat> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
