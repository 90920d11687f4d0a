/*
 * Holds one protobuf message, soccer.LineupPlayerEvent, made of an event type, a minute and an
 * optional secondary player id, with the ADAPTER in the companion converting it to and from bytes.
 * type follows proto3 defaults and is left out when it is LINEUPPLAYEREVENTTYPE_UNKNOWN. minute
 * and secondaryPlayerId are nullable and written whenever they are set, so a minute of 0 and a
 * missing minute stay distinct. An enum number that this build doesn't know is kept among the
 * unknown fields instead of failing the decode.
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

public class LineupPlayerEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.peldeto.proto.soccer.LineupPlayerEventType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val type: LineupPlayerEventType = LineupPlayerEventType.LINEUPPLAYEREVENTTYPE_UNKNOWN,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    schemaIndex = 1,
  )
  public val minute: Float? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  public val secondaryPlayerId: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LineupPlayerEvent, Nothing>(ADAPTER, unknownFields) {
  /**
   * Every call throws AssertionError, so derive changed events with copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LineupPlayerEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (minute != other.minute) return false
    if (secondaryPlayerId != other.secondaryPlayerId) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is computed once and cached in super.hashCode, where 0 means not computed yet, and
    // null fields count as 0.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + (minute?.hashCode() ?: 0)
      result = result * 37 + (secondaryPlayerId?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=$type"""
    if (minute != null) result += """minute=$minute"""
    // Only set optional fields are printed, and the id goes through sanitize so that commas or
    // braces inside it can't blur the field list.
    if (secondaryPlayerId != null) result += """secondaryPlayerId=${sanitize(secondaryPlayerId)}"""
    return result.joinToString(prefix = "LineupPlayerEvent{", separator = ", ", postfix = "}")
  }

  public fun copy(
    type: LineupPlayerEventType = this.type,
    minute: Float? = this.minute,
    secondaryPlayerId: String? = this.secondaryPlayerId,
    unknownFields: ByteString = this.unknownFields,
  ): LineupPlayerEvent = LineupPlayerEvent(type, minute, secondaryPlayerId, unknownFields)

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
      // Example: type left at UNKNOWN, minute 45.5 and no secondary player give 5 bytes, one tag
      // byte plus a four-byte fixed float, while the default type and the null id add nothing.
      public override fun encodedSize(`value`: LineupPlayerEvent): Int {
        var size = value.unknownFields.size
        // This default check is the same one encode applies, so the size and the written bytes
        // agree.
        if (value.type != LineupPlayerEventType.LINEUPPLAYEREVENTTYPE_UNKNOWN) size += LineupPlayerEventType.ADAPTER.encodedSizeWithTag(1, value.type)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.minute)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.secondaryPlayerId)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: LineupPlayerEvent) {
        if (value.type != LineupPlayerEventType.LINEUPPLAYEREVENTTYPE_UNKNOWN) LineupPlayerEventType.ADAPTER.encodeWithTag(writer, 1, value.type)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.minute)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.secondaryPlayerId)
        writer.writeBytes(value.unknownFields)
      }

      // The writer fills from the end, so the fields run from tag 3 down to tag 1 after the
      // unknown fields, which matches the forward byte order.
      public override fun encode(writer: ReverseProtoWriter, `value`: LineupPlayerEvent) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.secondaryPlayerId)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.minute)
        if (value.type != LineupPlayerEventType.LINEUPPLAYEREVENTTYPE_UNKNOWN) LineupPlayerEventType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      public override fun decode(reader: ProtoReader): LineupPlayerEvent {
        var type: LineupPlayerEventType = LineupPlayerEventType.LINEUPPLAYEREVENTTYPE_UNKNOWN
        var minute: Float? = null
        var secondaryPlayerId: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number missing from LineupPlayerEventType throws EnumConstantNotFoundException.
            // The catch keeps the raw value as a varint unknown field on tag 1 and leaves type at
            // UNKNOWN, so re-encoding still sends the original number.
            1 -> try {
              type = LineupPlayerEventType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // minute is set only when tag 2 is present, so null means the sender left it out and
            // 0f means an explicit zero.
            2 -> minute = ProtoAdapter.FLOAT.decode(reader)
            3 -> secondaryPlayerId = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LineupPlayerEvent(
          type = type,
          minute = minute,
          secondaryPlayerId = secondaryPlayerId,
          unknownFields = unknownFields
        )
      }

      // No field is redacted here, and only the unknown fields are dropped.
      public override fun redact(`value`: LineupPlayerEvent): LineupPlayerEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels the event as its ADAPTER encoding, so a kept unknown enum number survives the parcel
    // too.
    @JvmField
    public val CREATOR: Parcelable.Creator<LineupPlayerEvent> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
