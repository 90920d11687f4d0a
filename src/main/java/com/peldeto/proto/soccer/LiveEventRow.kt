/*
 * Holds one protobuf message with an optional player id string and an optional GenericText, and
 * the companion ADAPTER converts it to and from the wire format. Decoding reads tags in any order
 * into locals, keeps the bytes of unrecognised tags as unknownFields, and then builds an immutable
 * row. Encoding writes the non-null fields, followed by those saved bytes. equals, hashCode and
 * copy all take unknownFields into account, so two rows with the same fields but different unknown
 * bytes are not equal. CREATOR lets Android parcel the row through the same adapter.
 */
package com.peldeto.proto.soccer

import okio.ByteString as UnknownFields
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

/**
 * playerId goes through the STRING_VALUE wrapper adapter, so null means absent while an empty
 * string is still written. text is a nested message and is also null when absent.
 */
class LiveEventRow(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "playerId",
    schemaIndex = 0,
  )
  val playerId: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.peldeto.proto.common.GenericText#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val text: GenericText? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<LiveEventRow, Nothing>(ADAPTER, unknownFields) {

  /**
   * Always throws, so new values must come from the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    playerId: String? = this.playerId,
    text: GenericText? = this.text,
    unknownFields: UnknownFields = this.unknownFields,
  ): LiveEventRow = LiveEventRow(playerId, text, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LiveEventRow) return false
    if (unknownFields != other.unknownFields) return false
    if (playerId != other.playerId) return false
    if (text != other.text) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, and 0 means "not computed yet", so a row whose real
    // hash is 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (playerId?.hashCode() ?: 0)
      result = result * 37 + (text?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (playerId != null) result += """playerId=$playerId"""
    if (text != null) result += """text=$text"""
    return result.joinToString(prefix = "LiveEventRow{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LiveEventRow> = object : ProtoAdapter<LiveEventRow>(
      FieldEncoding.LENGTH_DELIMITED, 
      LiveEventRow::class, 
      "type.googleapis.com/soccer.LiveEventRow",
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // The null checks here must match both encode methods exactly, or the length prefix written
      // for this row would disagree with the bytes that follow.
      override fun encodedSize(`value`: LiveEventRow): Int {
        var size = value.unknownFields.size
        if (value.playerId != null) size += STRING_VALUE.encodedSizeWithTag(1, value.playerId)
        if (value.text != null) size += GenericText.ADAPTER.encodedSizeWithTag(2, value.text)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: LiveEventRow) {
        if (value.playerId != null) STRING_VALUE.encodeWithTag(writer, 1, value.playerId)
        if (value.text != null) GenericText.ADAPTER.encodeWithTag(writer, 2, value.text)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end, so writing unknownFields first and
      // then tags 2 and 1 gives the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: LiveEventRow) {
        writer.writeBytes(value.unknownFields)
        if (value.text != null) GenericText.ADAPTER.encodeWithTag(writer, 2, value.text)
        if (value.playerId != null) STRING_VALUE.encodeWithTag(writer, 1, value.playerId)
      }

      override fun decode(reader: ProtoReader): LiveEventRow {
        var playerId: String? = null
        var text: GenericText? = null
        // If a tag appears twice, the later value replaces the earlier one. Any tag other than 1
        // or 2 is skipped into the returned unknownFields bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> playerId = STRING_VALUE.decode(reader)
            2 -> text = GenericText.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LiveEventRow(
          playerId = playerId,
          text = text,
          unknownFields = unknownFields
        )
      }

      // Each set field passes through its own adapter's redact, and unknownFields are cleared so
      // that no unparsed bytes survive.
      override fun redact(`value`: LiveEventRow): LiveEventRow = value.copy(
        playerId = value.playerId?.let(STRING_VALUE::redact),
        text = value.text?.let(GenericText.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<LiveEventRow> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
