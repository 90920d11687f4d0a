/*
 * Holds the season rankings for one player statistic as an immutable proto3 message: an optional
 * stat label, season and stat identifier, plus three ranking lists for all, home and away. The
 * companion ADAPTER converts between instances and wire bytes. Decode gathers fields by tag into
 * locals and then builds the message through the constructor. Encode writes the fields in tag
 * order and then appends any unrecognized bytes, so a decode followed by an encode keeps fields
 * this schema does not know. Equality, hashing and redaction cover every field, and CREATOR routes
 * Android Parcel transport through the same ADAPTER.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.peldeto.proto.common.GenericText
import com.peldeto.proto.common.Season

import okio.ByteString

/**
 * The three list parameters are not properties themselves. Each one passes through immutableCopyOf
 * into the matching property in the class body. The singular fields use OMIT_IDENTITY, so null
 * means absent and nothing is written for them.
 */
public class PlayerSeasonRankings(
  @field:WireField(tag = 1, adapter = "com.peldeto.proto.common.GenericText#ADAPTER", jsonName = "statName", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
  public val statName: GenericText? = null,
  @field:WireField(tag = 2, adapter = "com.peldeto.proto.common.Season#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
  public val season: Season? = null,
  all: List<PlayerSeasonRanking> = emptyList(),
  home: List<PlayerSeasonRanking> = emptyList(),
  away: List<PlayerSeasonRanking> = emptyList(),
  @field:WireField(tag = 6, adapter = "com.peldeto.proto.soccer.PlayerStatName#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5)
  public val stat: PlayerStatName? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PlayerSeasonRankings, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tags 3, 4 and 5 are repeated. Decoding appends one element per occurrence, so the list order
   * follows the order on the wire.
   */
  @field:WireField(tag = 3, adapter = "com.peldeto.proto.soccer.PlayerSeasonRanking#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 2)
  public val all: List<PlayerSeasonRanking> = immutableCopyOf("all", all)

  @field:WireField(tag = 4, adapter = "com.peldeto.proto.soccer.PlayerSeasonRanking#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 3)
  public val home: List<PlayerSeasonRanking> = immutableCopyOf("home", home)

  @field:WireField(tag = 5, adapter = "com.peldeto.proto.soccer.PlayerSeasonRanking#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 4)
  public val away: List<PlayerSeasonRanking> = immutableCopyOf("away", away)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws AssertionError. Use copy to derive a modified message.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields take part in the comparison, so two messages with equal known fields but
   * different unrecognized bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PlayerSeasonRankings) return false
    if (unknownFields != other.unknownFields) return false
    if (statName != other.statName) return false
    if (season != other.season) return false
    if (all != other.all) return false
    if (home != other.home) return false
    if (away != other.away) return false
    if (stat != other.stat) return false
    return true
  }

  /**
   * The result is cached in super.hashCode, with 0 meaning not yet computed, so a message whose
   * real hash is 0 recomputes on every call. The hash starts from the unknownFields hash and folds
   * in each field as result * 37 + fieldHash, where a null field adds 0.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (statName?.hashCode() ?: 0)
      result = result * 37 + (season?.hashCode() ?: 0)
      result = result * 37 + all.hashCode()
      result = result * 37 + home.hashCode()
      result = result * 37 + away.hashCode()
      result = result * 37 + (stat?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields and empty lists are left out, and unknownFields never appear. A message with only
   * season set prints as PlayerSeasonRankings{season=...}, and an empty one prints as
   * PlayerSeasonRankings{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (statName != null) result += """statName=$statName"""
    if (season != null) result += """season=$season"""
    if (all.isNotEmpty()) result += """all=$all"""
    if (home.isNotEmpty()) result += """home=$home"""
    if (away.isNotEmpty()) result += """away=$away"""
    if (stat != null) result += """stat=$stat"""
    return result.joinToString(prefix = "PlayerSeasonRankings{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to the current value and goes through the constructor, so replacement
   * lists are wrapped by immutableCopyOf just as at construction.
   */
  public fun copy(
    statName: GenericText? = this.statName,
    season: Season? = this.season,
    all: List<PlayerSeasonRanking> = this.all,
    home: List<PlayerSeasonRanking> = this.home,
    away: List<PlayerSeasonRanking> = this.away,
    stat: PlayerStatName? = this.stat,
    unknownFields: ByteString = this.unknownFields,
  ): PlayerSeasonRankings = PlayerSeasonRankings(statName, season, all, home, away, stat,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PlayerSeasonRankings> = object :
        ProtoAdapter<PlayerSeasonRankings>(
      FieldEncoding.LENGTH_DELIMITED, 
      PlayerSeasonRankings::class, 
      "type.googleapis.com/soccer.PlayerSeasonRankings", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // This must match exactly what encode writes, since writers rely on it for length prefixes.
      // Absent singular fields add nothing, and an empty repeated list adds 0 bytes, so an empty
      // message sizes to unknownFields.size.
      public override fun encodedSize(value: PlayerSeasonRankings): Int {
        var size = value.unknownFields.size
        if (value.statName != null) size += GenericText.ADAPTER.encodedSizeWithTag(1, value.statName)
        if (value.season != null) size += Season.ADAPTER.encodedSizeWithTag(2, value.season)
        size += PlayerSeasonRanking.ADAPTER.asRepeated().encodedSizeWithTag(3, value.all)
        size += PlayerSeasonRanking.ADAPTER.asRepeated().encodedSizeWithTag(4, value.home)
        size += PlayerSeasonRanking.ADAPTER.asRepeated().encodedSizeWithTag(5, value.away)
        if (value.stat != null) size += PlayerStatName.ADAPTER.encodedSizeWithTag(6, value.stat)
        return size
      }

      // Fields are written in ascending tag order, and the unknown bytes come after them.
      public override fun encode(writer: ProtoWriter, value: PlayerSeasonRankings): Unit {
        if (value.statName != null) GenericText.ADAPTER.encodeWithTag(writer, 1, value.statName)
        if (value.season != null) Season.ADAPTER.encodeWithTag(writer, 2, value.season)
        PlayerSeasonRanking.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.all)
        PlayerSeasonRanking.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.home)
        PlayerSeasonRanking.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.away)
        if (value.stat != null) PlayerStatName.ADAPTER.encodeWithTag(writer, 6, value.stat)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backwards, so the steps run in mirror
      // order. Unknown bytes go first and tag 1 goes last, which yields the same byte layout as
      // the forward encoder.
      public override fun encode(writer: ReverseProtoWriter, value: PlayerSeasonRankings): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.stat != null) PlayerStatName.ADAPTER.encodeWithTag(writer, 6, value.stat)
        PlayerSeasonRanking.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.away)
        PlayerSeasonRanking.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.home)
        PlayerSeasonRanking.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.all)
        if (value.season != null) Season.ADAPTER.encodeWithTag(writer, 2, value.season)
        if (value.statName != null) GenericText.ADAPTER.encodeWithTag(writer, 1, value.statName)
      }

      // For singular tags 1, 2 and 6, a later occurrence replaces the earlier value through plain
      // assignment. For tags 3 to 5, each occurrence adds one element.
      public override fun decode(reader: ProtoReader): PlayerSeasonRankings {
        var statName: GenericText? = null
        var season: Season? = null
        val all = mutableListOf<PlayerSeasonRanking>()
        val home = mutableListOf<PlayerSeasonRanking>()
        val away = mutableListOf<PlayerSeasonRanking>()
        var stat: PlayerStatName? = null
        // forEachTag returns the bytes collected by readUnknownField for tags outside 1 to 6, and
        // these become the message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> statName = GenericText.ADAPTER.decode(reader)
            2 -> season = Season.ADAPTER.decode(reader)
            3 -> all.add(PlayerSeasonRanking.ADAPTER.decode(reader))
            4 -> home.add(PlayerSeasonRanking.ADAPTER.decode(reader))
            5 -> away.add(PlayerSeasonRanking.ADAPTER.decode(reader))
            6 -> stat = PlayerStatName.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PlayerSeasonRankings(
          statName = statName,
          season = season,
          all = all,
          home = home,
          away = away,
          stat = stat,
          unknownFields = unknownFields
        )
      }

      // Each present nested message and each list element is redacted by its own adapter, while
      // null singular fields stay null. unknownFields are discarded entirely instead of being
      // inspected.
      public override fun redact(value: PlayerSeasonRankings): PlayerSeasonRankings = value.copy(
        statName = value.statName?.let(GenericText.ADAPTER::redact),
        season = value.season?.let(Season.ADAPTER::redact),
        all = value.all.redactElements(PlayerSeasonRanking.ADAPTER),
        home = value.home.redactElements(PlayerSeasonRanking.ADAPTER),
        away = value.away.redactElements(PlayerSeasonRanking.ADAPTER),
        stat = value.stat?.let(PlayerStatName.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // The parcel creator is built from ADAPTER, so the parcel carries this message's protobuf
    // encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<com.peldeto.proto.soccer.PlayerSeasonRankings> =
        AndroidMessage.newCreator(ADAPTER)

    // A fixed serialVersionUID of 0 keeps the Java serialization identity constant for this class.
    private const val serialVersionUID: Long = 0L
  }
}
