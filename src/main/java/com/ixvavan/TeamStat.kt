/*
 * TeamStat is a proto3 message with three fields: an optional wrapped string value, a
 * TeamStatsType enum and an optional GenericText name. Instances are immutable, and changes go
 * through copy(). The companion ADAPTER encodes, sizes, decodes and redacts instances, and CREATOR
 * reuses that same adapter for Parcelable support. Tags the decoder does not recognise, and enum
 * numbers outside TeamStatsType, are kept in unknownFields and written back out on encode.
 */
package com.ixvavan

import okio.ByteString
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import android.os.Parcelable

@Suppress("DEPRECATION")
class TeamStat(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 0
  )
  val `value`: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.ixvavan.TeamStatsType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val type: TeamStatsType = TeamStatsType.TEAMSTATSTYPE_UNKNOWN,
  @field:WireField(
    tag = 3,
    adapter = "com.ixvavan.GenericText#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "statName",
    schemaIndex = 2
  )
  val statName: GenericText? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TeamStat, Nothing>(ADAPTER, unknownFields) {
  /**
   * This always throws, so callers must use copy() instead of a builder.
   */
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TeamStat) return false
    // unknownFields takes part in equality, so two messages with the same known fields but
    // different preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (`value` != other.`value`) return false
    if (type != other.type) return false
    if (statName != other.statName) return false
    return true
  }

  /**
   * The hash is cached in the base class's hashCode field, with 0 meaning "not computed yet". A
   * hash that really works out to 0 is therefore recomputed on every call. For example, with empty
   * unknownFields hashing to h, the steps are h, then h*37+value, then *37+type, then
   * *37+statName.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (`value`?.hashCode() ?: 0)
      result = result * 37 + type.hashCode()
      result = result * 37 + (statName?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * type is always printed, even when it is TEAMSTATSTYPE_UNKNOWN. The nullable fields are printed
   * only when set.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (`value` != null) result += """value=${`value`}"""
    result += """type=$type"""
    if (statName != null) result += """statName=$statName"""
    return result.joinToString(prefix = "TeamStat{", separator = ", ", postfix = "}")
  }

  /**
   * A field left out keeps the current value, including unknownFields. redact relies on this to
   * change only some fields.
   */
  public fun copy(
    `value`: String? = this.`value`,
    type: TeamStatsType = this.type,
    statName: GenericText? = this.statName,
    unknownFields: ByteString = this.unknownFields
  ): TeamStat = TeamStat(`value`, type, statName, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TeamStat> = object : ProtoAdapter<TeamStat>(
      FieldEncoding.LENGTH_DELIMITED, 
      TeamStat::class, 
      "type.googleapis.com/TeamStat", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      // This must mirror both encode methods. A field skipped there must add nothing here, or the
      // length prefix written for an enclosing message would be wrong.
      public override fun encodedSize(`value`: TeamStat): Int {
        var size = `value`.unknownFields.size
        if (`value`.`value` != null) {
          size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, `value`.`value`)
        }
        // Under proto3 the enum default is not written, so decoding a message without tag 2 gives
        // TEAMSTATSTYPE_UNKNOWN back.
        if (`value`.type != TeamStatsType.TEAMSTATSTYPE_UNKNOWN) {
          size += TeamStatsType.ADAPTER.encodedSizeWithTag(2, `value`.type)
        }
        if (`value`.statName != null) {
          size += GenericText.ADAPTER.encodedSizeWithTag(3, `value`.statName)
        }
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: TeamStat) {
        if (`value`.`value` != null) {
          ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, `value`.`value`)
        }
        if (`value`.type != TeamStatsType.TEAMSTATSTYPE_UNKNOWN) {
          TeamStatsType.ADAPTER.encodeWithTag(writer, 2, `value`.type)
        }
        if (`value`.statName != null) {
          GenericText.ADAPTER.encodeWithTag(writer, 3, `value`.statName)
        }
        // Preserved unknown fields go after the known ones, so their bytes survive a decode and
        // encode round trip.
        writer.writeBytes(`value`.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end backwards. Writing unknownFields first
      // and tags in order 3, 2, 1 therefore yields the same byte order as the forward encoder.
      public override fun encode(writer: ReverseProtoWriter, `value`: TeamStat) {
        writer.writeBytes(`value`.unknownFields)
        if (`value`.statName != null) {
          GenericText.ADAPTER.encodeWithTag(writer, 3, `value`.statName)
        }
        if (`value`.type != TeamStatsType.TEAMSTATSTYPE_UNKNOWN) {
          TeamStatsType.ADAPTER.encodeWithTag(writer, 2, `value`.type)
        }
        if (`value`.`value` != null) {
          ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, `value`.`value`)
        }
      }

      public override fun decode(reader: ProtoReader): TeamStat {
        var `value`: String? = null
        var type: TeamStatsType = TeamStatsType.TEAMSTATSTYPE_UNKNOWN
        var statName: GenericText? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> `value` = ProtoAdapter.STRING_VALUE.decode(reader)
            // A number with no TeamStatsType constant leaves type at its default. The raw number
            // is stored as an unknown varint under tag 2, so re-encoding still emits it.
            2 ->try {
              type = TeamStatsType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> statName = GenericText.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TeamStat(
          `value` = `value`,
          type = type,
          statName = statName,
          unknownFields = unknownFields
        )
      }

      // The enum is left as is. The string and name are passed through their adapters' redaction,
      // and all unknown bytes are dropped.
      public override fun redact(`value`: TeamStat): TeamStat = `value`.copy(
        `value` = `value`.`value`?.let { ProtoAdapter.STRING_VALUE.redact(it) },
        statName = `value`.statName?.let { GenericText.ADAPTER.redact(it) },
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelling writes the message with ADAPTER and reads it back the same way.
    @JvmField
    public val CREATOR: Parcelable.Creator<TeamStat> = AndroidMessage.Companion.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
