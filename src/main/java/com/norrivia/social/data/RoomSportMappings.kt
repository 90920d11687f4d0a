/*
 * Groups the offer references of a competition room in one proto3 message: three optional nested
 * messages for sport, category and competition, and a repeated list of tournament references. Each
 * nested part is sized, encoded and redacted by its own adapter, RoomSportMapping.ADAPTER or
 * RoomCompetitionMapping.ADAPTER. A null part is never written, and an empty tournaments list
 * writes nothing. Decoding collects the parts in any tag order and builds a new immutable
 * instance, the same constructor that copy and the Parcel creator go through.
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
 * What a competition room follows in the offer: its sport, category, competition (with the stats key of the competition) and tournaments, each by its offer id (axilis).
 */
class RoomSportMappings(
  @field:WireField(
    tag = 1,
    adapter = "com.norrivia.social.data.RoomSportMapping#ADAPTER",
    schemaIndex = 0,
  )
  public val sport: RoomSportMapping? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.norrivia.social.data.RoomSportMapping#ADAPTER",
    schemaIndex = 1,
  )
  public val category: RoomSportMapping? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.norrivia.social.data.RoomCompetitionMapping#ADAPTER",
    schemaIndex = 2,
  )
  public val competition: RoomCompetitionMapping? = null,
  tournaments: List<RoomSportMapping> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<RoomSportMappings, Nothing>(ADAPTER, unknownFields) {
  /**
   * Stored through immutableCopyOf, so the field cannot be changed through this object; use copy
   * to get another list.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.norrivia.social.data.RoomSportMapping#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  public val tournaments: List<RoomSportMapping> = immutableCopyOf("tournaments", tournaments)

  /**
   * Always throws AssertionError; use copy to change any part.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RoomSportMappings) return false
    if (unknownFields != other.unknownFields) return false
    if (sport != other.sport) return false
    if (category != other.category) return false
    if (competition != other.competition) return false
    // Lists compare element by element in order, so the same tournaments in another order make the
    // objects unequal.
    if (tournaments != other.tournaments) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the inherited hashCode field, where 0 means not yet computed; null parts add 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (sport?.hashCode() ?: 0)
      result = result * 37 + (category?.hashCode() ?: 0)
      result = result * 37 + (competition?.hashCode() ?: 0)
      result = result * 37 + tournaments.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (sport != null) result += """sport=$sport"""
    if (category != null) result += """category=$category"""
    if (competition != null) result += """competition=$competition"""
    // Null parts and an empty list are left out of the text, so RoomSportMappings() prints
    // RoomSportMappings{}.
    if (tournaments.isNotEmpty()) result += """tournaments=$tournaments"""
    return result.joinToString(prefix = "RoomSportMappings{", separator = ", ", postfix = "}")
  }

  public fun copy(
    sport: RoomSportMapping? = this.sport,
    category: RoomSportMapping? = this.category,
    competition: RoomCompetitionMapping? = this.competition,
    tournaments: List<RoomSportMapping> = this.tournaments,
    unknownFields: UnknownFields = this.unknownFields,
  ): RoomSportMappings = RoomSportMappings(sport, category, competition, tournaments, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<RoomSportMappings> = object : ProtoAdapter<RoomSportMappings>(
      FieldEncoding.LENGTH_DELIMITED,
      RoomSportMappings::class,
      "type.googleapis.com/RoomSportMappings",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      override fun encodedSize(value: RoomSportMappings): Int {
        var size = value.unknownFields.size
        // Each nested size includes its key and length prefix. Example: a sport with axilis "" is
        // 2 bytes inside, so with tag 1's key byte and a length byte it adds 4.
        if (value.sport != null) size += RoomSportMapping.ADAPTER.encodedSizeWithTag(1, value.sport)
        if (value.category != null) size += RoomSportMapping.ADAPTER.encodedSizeWithTag(2, value.category)
        if (value.competition != null) size += RoomCompetitionMapping.ADAPTER.encodedSizeWithTag(3, value.competition)
        // Message elements are not packed: each tournament gets its own tag 4 key and length, and
        // an empty list adds 0.
        size += RoomSportMapping.ADAPTER.asRepeated().encodedSizeWithTag(4, value.tournaments)
        return size
      }

      override fun encode(writer: ProtoWriter, value: RoomSportMappings) {
        if (value.sport != null) RoomSportMapping.ADAPTER.encodeWithTag(writer, 1, value.sport)
        if (value.category != null) RoomSportMapping.ADAPTER.encodeWithTag(writer, 2, value.category)
        if (value.competition != null) RoomCompetitionMapping.ADAPTER.encodeWithTag(writer, 3, value.competition)
        RoomSportMapping.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.tournaments)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: RoomSportMappings) {
        // Written back to front, as unknown fields, tournaments, competition, category, sport, so
        // the finished bytes read in tag order 1 to 4 with unknown fields last, as in the forward
        // encode.
        writer.writeBytes(value.unknownFields)
        RoomSportMapping.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.tournaments)
        if (value.competition != null) RoomCompetitionMapping.ADAPTER.encodeWithTag(writer, 3, value.competition)
        if (value.category != null) RoomSportMapping.ADAPTER.encodeWithTag(writer, 2, value.category)
        if (value.sport != null) RoomSportMapping.ADAPTER.encodeWithTag(writer, 1, value.sport)
      }

      override fun decode(reader: ProtoReader): RoomSportMappings {
        var sport: RoomSportMapping? = null
        var category: RoomSportMapping? = null
        var competition: RoomCompetitionMapping? = null
        // Tournaments are appended in the order their tag 4 entries arrive, while a repeated tag
        // 1, 2 or 3 replaces the earlier value.
        val tournaments = mutableListOf<RoomSportMapping>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sport = RoomSportMapping.ADAPTER.decode(reader)
            2 -> category = RoomSportMapping.ADAPTER.decode(reader)
            3 -> competition = RoomCompetitionMapping.ADAPTER.decode(reader)
            4 -> tournaments.add(RoomSportMapping.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // Parts that never appear stay null and the list stays empty; tags other than 1 to 4
        // survive as unknown fields.
        return RoomSportMappings(
          sport = sport,
          category = category,
          competition = competition,
          tournaments = tournaments,
          unknownFields = unknownFields
        )
      }

      // Redaction reaches into each nested part and each tournament through its own adapter, as
      // well as dropping this message's unknown fields; null parts stay null.
      override fun redact(value: RoomSportMappings): RoomSportMappings = value.copy(
        sport = value.sport?.let(RoomSportMapping.ADAPTER::redact),
        category = value.category?.let(RoomSportMapping.ADAPTER::redact),
        competition = value.competition?.let(RoomCompetitionMapping.ADAPTER::redact),
        tournaments = value.tournaments.redactElements(RoomSportMapping.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<RoomSportMappings> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
