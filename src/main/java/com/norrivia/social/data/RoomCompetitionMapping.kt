/*
 * Holds two optional strings of a room's competition mapping and converts them to and from
 * protobuf bytes through the companion ADAPTER. Both fields are nullable with no identity default,
 * so null and an empty string differ: null is skipped when encoding and stays null when the tag is
 * absent, while an empty string is written and decodes back as empty. Other tags survive in
 * unknownFields and are written after the two known ones.
 */
package com.norrivia.social.data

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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements

/**
 * The competition a room follows: its offer id and the key of its stats (null when it has none).
 */
class RoomCompetitionMapping(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  public val axilis: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  public val stats: String? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<RoomCompetitionMapping, Nothing>(ADAPTER, unknownFields) {

  /**
   * Always throws; change values with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Null and empty strings differ here, so axilis = null and axilis = "" make unequal mappings.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RoomCompetitionMapping) return false
    if (unknownFields != other.unknownFields) return false
    if (axilis != other.axilis) return false
    if (stats != other.stats) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field with 0 as not yet computed; a null field adds 0 to the
   * running total.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (axilis?.hashCode() ?: 0)
      result = result * 37 + (stats?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a mapping with neither value prints RoomCompetitionMapping{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (axilis != null) result += """axilis=$axilis"""
    if (stats != null) result += """stats=$stats"""
    return result.joinToString(prefix = "RoomCompetitionMapping{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep current values, unknownFields included.
   */
  public fun copy(
    axilis: String? = this.axilis,
    stats: String? = this.stats,
    unknownFields: UnknownFields = this.unknownFields,
  ): RoomCompetitionMapping = RoomCompetitionMapping(axilis, stats, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<RoomCompetitionMapping> = object : ProtoAdapter<RoomCompetitionMapping>(
      FieldEncoding.LENGTH_DELIMITED,
      RoomCompetitionMapping::class,
      "type.googleapis.com/RoomCompetitionMapping",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      // Example: stats = "" with axilis null costs key 18 plus a zero length byte, 2 bytes,
      // whereas a null stats adds nothing.
      override fun encodedSize(value: RoomCompetitionMapping): Int {
        var size = value.unknownFields.size
        if (value.axilis != null) size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.axilis)
        if (value.stats != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.stats)
        return size
      }

      // Tag 1 before tag 2, then the raw unknown fields.
      override fun encode(writer: ProtoWriter, value: RoomCompetitionMapping) {
        if (value.axilis != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.axilis)
        if (value.stats != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.stats)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order: the reverse writer builds from the end, so unknown fields come last in the
      // output and axilis first.
      override fun encode(writer: ReverseProtoWriter, value: RoomCompetitionMapping) {
        writer.writeBytes(value.unknownFields)
        if (value.stats != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.stats)
        if (value.axilis != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.axilis)
      }

      // A repeated tag keeps its last value; a missing one stays null.
      override fun decode(reader: ProtoReader): RoomCompetitionMapping {
        var axilis: String? = null
        var stats: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> axilis = ProtoAdapter.STRING.decode(reader)
            2 -> stats = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RoomCompetitionMapping(
          axilis = axilis,
          stats = stats,
          unknownFields = unknownFields
        )
      }

      // Both strings are kept; only unknownFields are cleared.
      override fun redact(value: RoomCompetitionMapping): RoomCompetitionMapping = value.copy(

        unknownFields = UnknownFields.EMPTY
      )
    }

    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<RoomCompetitionMapping> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
