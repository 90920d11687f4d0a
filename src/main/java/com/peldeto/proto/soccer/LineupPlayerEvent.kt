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

public class LineupPlayerEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val type: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LineupPlayerEvent, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LineupPlayerEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=${sanitize(type)}"""
    return result.joinToString(prefix = "LineupPlayerEvent{", separator = ", ", postfix = "}")
  }

  public fun copy(
    type: String = this.type,
    unknownFields: ByteString = this.unknownFields,
  ): LineupPlayerEvent = LineupPlayerEvent(type, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LineupPlayerEvent> = object : ProtoAdapter<LineupPlayerEvent>(
      FieldEncoding.LENGTH_DELIMITED,
      LineupPlayerEvent::class,
      "type.googleapis.com/soccer.LineupPlayerEvent",
      Syntax.PROTO_3,
      null,
      "soccer.proto"
    ) {
      public override fun encodedSize(`value`: LineupPlayerEvent): Int {
        var size = value.unknownFields.size
        if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: LineupPlayerEvent) {
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: LineupPlayerEvent) {
        writer.writeBytes(value.unknownFields)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
      }

      public override fun decode(reader: ProtoReader): LineupPlayerEvent {
        var type: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LineupPlayerEvent(
          type = type,
          unknownFields = unknownFields
        )
      }

      public override fun redact(`value`: LineupPlayerEvent): LineupPlayerEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<LineupPlayerEvent> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
