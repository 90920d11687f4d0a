/*
 * Holds both sides' lineup data as an immutable Wire message and converts it to and from protobuf
 * bytes. The constructor stores singular fields as given and takes unmodifiable copies of the two
 * player lists. ADAPTER sizes, writes and reads fields 1 to 12 and keeps any unrecognised fields
 * in unknownFields, so they survive a round trip. equals and hashCode cover every field plus
 * unknownFields, and the hash is cached after first use; CREATOR reuses ADAPTER so Android parcels
 * carry the same encoding, and redact strips unknown fields while redacting nested values.
 */
package com.peldeto.proto.soccer

import android.os.Parcelable
import com.peldeto.proto.common.Jersey
import com.peldeto.proto.common.Manager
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
import okio.ByteString

/**
 * The lineups of a soccer match, for each side: the team, its formation ("4-4-2"; null while it
 * is not known), the starting players, the manager and the outfield and goalkeeper jerseys.
 * Formations are wrapper values, so an absent formation stays distinct from an empty one.
 */
public class Lineups(
  @field:WireField(
    tag = 1,
    adapter = "com.peldeto.proto.soccer.Team#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "team1",
    schemaIndex = 0,
  )
  public val team1: Team? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.peldeto.proto.soccer.Team#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "team2",
    schemaIndex = 1,
  )
  public val team2: Team? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "team1Formation",
    schemaIndex = 2,
  )
  public val team1Formation: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "team2Formation",
    schemaIndex = 3,
  )
  public val team2Formation: String? = null,
  team1Lineup: List<LineupPlayer> = emptyList(),
  team2Lineup: List<LineupPlayer> = emptyList(),
  @field:WireField(
    tag = 7,
    adapter = "com.peldeto.proto.common.Manager#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "team1Manager",
    schemaIndex = 6,
  )
  public val team1Manager: Manager? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.peldeto.proto.common.Manager#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "team2Manager",
    schemaIndex = 7,
  )
  public val team2Manager: Manager? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.peldeto.proto.common.Jersey#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "team1Jersey",
    schemaIndex = 8,
  )
  public val team1Jersey: Jersey? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.peldeto.proto.common.Jersey#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "team1GoalkeeperJersey",
    schemaIndex = 9,
  )
  public val team1GoalkeeperJersey: Jersey? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.peldeto.proto.common.Jersey#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "team2Jersey",
    schemaIndex = 10,
  )
  public val team2Jersey: Jersey? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.peldeto.proto.common.Jersey#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "team2GoalkeeperJersey",
    schemaIndex = 11,
  )
  public val team2GoalkeeperJersey: Jersey? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Lineups, Nothing>(ADAPTER, unknownFields) {
  // Tag 5 is a repeated field: each player is its own record on the wire, and decode appends them
  // in the order read.
  @field:WireField(
    tag = 5,
    adapter = "com.peldeto.proto.soccer.LineupPlayer#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "team1Lineup",
    schemaIndex = 4,
  )
  // Stores an unmodifiable copy, so later edits to the list passed to the constructor do not
  // change this message.
  public val team1Lineup: List<LineupPlayer> = immutableCopyOf("team1_lineup", team1Lineup)

  @field:WireField(
    tag = 6,
    adapter = "com.peldeto.proto.soccer.LineupPlayer#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "team2Lineup",
    schemaIndex = 5,
  )
  // Copied the same way as team1Lineup; an empty list encodes to no bytes and reads back as empty,
  // not null.
  public val team2Lineup: List<LineupPlayer> = immutableCopyOf("team2_lineup", team2Lineup)

  // Always throws; change a message with copy instead.
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; " +
          "see https://square.github.io/wire/wire_compiler/#kotlin")

  // Compares unknownFields first, so two messages with equal known fields but different unknown
  // bytes are not equal; the lists compare element by element, in order.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Lineups) return false
    if (unknownFields != other.unknownFields) return false
    if (team1 != other.team1) return false
    if (team2 != other.team2) return false
    // Formations compare as nullable strings, so null and "" differ here just as they do on the
    // wire.
    if (team1Formation != other.team1Formation) return false
    if (team2Formation != other.team2Formation) return false
    if (team1Lineup != other.team1Lineup) return false
    if (team2Lineup != other.team2Lineup) return false
    if (team1Manager != other.team1Manager) return false
    if (team2Manager != other.team2Manager) return false
    if (team1Jersey != other.team1Jersey) return false
    if (team1GoalkeeperJersey != other.team1GoalkeeperJersey) return false
    if (team2Jersey != other.team2Jersey) return false
    if (team2GoalkeeperJersey != other.team2GoalkeeperJersey) return false
    return true
  }

  // Caches the hash in the inherited field and uses 0 to mean not yet computed, so a hash that
  // comes out as exactly 0 is recomputed on every call and still comes out the same.
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with 0 for null: if
      // unknownFields hashes to h and team1 is null, the result so far is h * 37 + 0.
      result = result * 37 + (team1?.hashCode() ?: 0)
      result = result * 37 + (team2?.hashCode() ?: 0)
      result = result * 37 + (team1Formation?.hashCode() ?: 0)
      result = result * 37 + (team2Formation?.hashCode() ?: 0)
      result = result * 37 + team1Lineup.hashCode()
      result = result * 37 + team2Lineup.hashCode()
      result = result * 37 + (team1Manager?.hashCode() ?: 0)
      result = result * 37 + (team2Manager?.hashCode() ?: 0)
      result = result * 37 + (team1Jersey?.hashCode() ?: 0)
      result = result * 37 + (team1GoalkeeperJersey?.hashCode() ?: 0)
      result = result * 37 + (team2Jersey?.hashCode() ?: 0)
      result = result * 37 + (team2GoalkeeperJersey?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Lists only the fields that are set, in tag order; a message with nothing set prints as
  // Lineups{}.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (team1 != null) result += """team1=$team1"""
    if (team2 != null) result += """team2=$team2"""
    if (team1Formation != null) result += """team1Formation=$team1Formation"""
    if (team2Formation != null) result += """team2Formation=$team2Formation"""
    if (team1Lineup.isNotEmpty()) result += """team1Lineup=$team1Lineup"""
    if (team2Lineup.isNotEmpty()) result += """team2Lineup=$team2Lineup"""
    if (team1Manager != null) result += """team1Manager=$team1Manager"""
    if (team2Manager != null) result += """team2Manager=$team2Manager"""
    if (team1Jersey != null) result += """team1Jersey=$team1Jersey"""
    if (team1GoalkeeperJersey != null) result += """team1GoalkeeperJersey=$team1GoalkeeperJersey"""
    if (team2Jersey != null) result += """team2Jersey=$team2Jersey"""
    if (team2GoalkeeperJersey != null) result += """team2GoalkeeperJersey=$team2GoalkeeperJersey"""
    return result.joinToString(prefix = "Lineups{", separator = ", ", postfix = "}")
  }

  // Builds a new message through the constructor, so replaced lists are copied again;
  // unknownFields carry over unless a new value is passed.
  public fun copy(
    team1: Team? = this.team1,
    team2: Team? = this.team2,
    team1Formation: String? = this.team1Formation,
    team2Formation: String? = this.team2Formation,
    team1Lineup: List<LineupPlayer> = this.team1Lineup,
    team2Lineup: List<LineupPlayer> = this.team2Lineup,
    team1Manager: Manager? = this.team1Manager,
    team2Manager: Manager? = this.team2Manager,
    team1Jersey: Jersey? = this.team1Jersey,
    team1GoalkeeperJersey: Jersey? = this.team1GoalkeeperJersey,
    team2Jersey: Jersey? = this.team2Jersey,
    team2GoalkeeperJersey: Jersey? = this.team2GoalkeeperJersey,
    unknownFields: ByteString = this.unknownFields,
  ): Lineups = Lineups(team1, team2, team1Formation, team2Formation, team1Lineup, team2Lineup, team1Manager, team2Manager, team1Jersey, team1GoalkeeperJersey, team2Jersey, team2GoalkeeperJersey, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Lineups> = object : ProtoAdapter<Lineups>(
      FieldEncoding.LENGTH_DELIMITED, 
      Lineups::class, 
      "type.googleapis.com/soccer.Lineups", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // Must add up to exactly the bytes encode writes, because an enclosing message's length
      // prefix relies on it; null fields add nothing.
      public override fun encodedSize(`value`: Lineups): Int {
        var size = value.unknownFields.size
        if (value.team1 != null) size += Team.ADAPTER.encodedSizeWithTag(1, value.team1)
        if (value.team2 != null) size += Team.ADAPTER.encodedSizeWithTag(2, value.team2)
        // STRING_VALUE writes the formation as a wrapper message, so an empty string is still sent
        // and reads back as "", while null sends nothing and reads back as null.
        if (value.team1Formation != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.team1Formation)
        if (value.team2Formation != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.team2Formation)
        // A repeated field is counted per element, with a tag and length prefix each time; an
        // empty list adds 0.
        size += LineupPlayer.ADAPTER.asRepeated().encodedSizeWithTag(5, value.team1Lineup)
        size += LineupPlayer.ADAPTER.asRepeated().encodedSizeWithTag(6, value.team2Lineup)
        if (value.team1Manager != null) size += Manager.ADAPTER.encodedSizeWithTag(7, value.team1Manager)
        if (value.team2Manager != null) size += Manager.ADAPTER.encodedSizeWithTag(8, value.team2Manager)
        if (value.team1Jersey != null) size += Jersey.ADAPTER.encodedSizeWithTag(9, value.team1Jersey)
        if (value.team1GoalkeeperJersey != null) size += Jersey.ADAPTER.encodedSizeWithTag(10, value.team1GoalkeeperJersey)
        if (value.team2Jersey != null) size += Jersey.ADAPTER.encodedSizeWithTag(11, value.team2Jersey)
        if (value.team2GoalkeeperJersey != null) size += Jersey.ADAPTER.encodedSizeWithTag(12, value.team2GoalkeeperJersey)
        return size
      }

      // Writes the set fields in ascending tag order, then copies the unknown field bytes
      // unchanged at the end.
      public override fun encode(writer: ProtoWriter, `value`: Lineups) {
        if (value.team1 != null) Team.ADAPTER.encodeWithTag(writer, 1, value.team1)
        if (value.team2 != null) Team.ADAPTER.encodeWithTag(writer, 2, value.team2)
        if (value.team1Formation != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.team1Formation)
        if (value.team2Formation != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.team2Formation)
        // Lists need no null check: they are never null, and an empty one writes nothing.
        LineupPlayer.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.team1Lineup)
        LineupPlayer.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.team2Lineup)
        if (value.team1Manager != null) Manager.ADAPTER.encodeWithTag(writer, 7, value.team1Manager)
        if (value.team2Manager != null) Manager.ADAPTER.encodeWithTag(writer, 8, value.team2Manager)
        if (value.team1Jersey != null) Jersey.ADAPTER.encodeWithTag(writer, 9, value.team1Jersey)
        if (value.team1GoalkeeperJersey != null) Jersey.ADAPTER.encodeWithTag(writer, 10, value.team1GoalkeeperJersey)
        if (value.team2Jersey != null) Jersey.ADAPTER.encodeWithTag(writer, 11, value.team2Jersey)
        if (value.team2GoalkeeperJersey != null) Jersey.ADAPTER.encodeWithTag(writer, 12, value.team2GoalkeeperJersey)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer back to front, so the fields go in reverse tag order.
      public override fun encode(writer: ReverseProtoWriter, `value`: Lineups) {
        // Written first here so that, once the buffer is read front to back, the unknown bytes
        // land at the end, just as in the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.team2GoalkeeperJersey != null) Jersey.ADAPTER.encodeWithTag(writer, 12, value.team2GoalkeeperJersey)
        if (value.team2Jersey != null) Jersey.ADAPTER.encodeWithTag(writer, 11, value.team2Jersey)
        if (value.team1GoalkeeperJersey != null) Jersey.ADAPTER.encodeWithTag(writer, 10, value.team1GoalkeeperJersey)
        if (value.team1Jersey != null) Jersey.ADAPTER.encodeWithTag(writer, 9, value.team1Jersey)
        if (value.team2Manager != null) Manager.ADAPTER.encodeWithTag(writer, 8, value.team2Manager)
        if (value.team1Manager != null) Manager.ADAPTER.encodeWithTag(writer, 7, value.team1Manager)
        LineupPlayer.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.team2Lineup)
        LineupPlayer.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.team1Lineup)
        if (value.team2Formation != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.team2Formation)
        if (value.team1Formation != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.team1Formation)
        if (value.team2 != null) Team.ADAPTER.encodeWithTag(writer, 2, value.team2)
        if (value.team1 != null) Team.ADAPTER.encodeWithTag(writer, 1, value.team1)
      }

      // Starts every field at its absent value and fills it as tags arrive; a field never seen
      // stays null or empty.
      public override fun decode(reader: ProtoReader): Lineups {
        var team1: Team? = null
        var team2: Team? = null
        var team1Formation: String? = null
        var team2Formation: String? = null
        val team1Lineup = mutableListOf<LineupPlayer>()
        val team2Lineup = mutableListOf<LineupPlayer>()
        var team1Manager: Manager? = null
        var team2Manager: Manager? = null
        var team1Jersey: Jersey? = null
        var team1GoalkeeperJersey: Jersey? = null
        var team2Jersey: Jersey? = null
        var team2GoalkeeperJersey: Jersey? = null
        // forEachTag loops to the end of the record and returns the bytes gathered by
        // readUnknownField, which become this message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A singular tag that appears twice keeps the last value read; for example, two tag-1
            // records leave team1 as the second one.
            1 -> team1 = Team.ADAPTER.decode(reader)
            2 -> team2 = Team.ADAPTER.decode(reader)
            3 -> team1Formation = ProtoAdapter.STRING_VALUE.decode(reader)
            4 -> team2Formation = ProtoAdapter.STRING_VALUE.decode(reader)
            // Repeated tags append instead, so three tag-5 records give a three-player team1Lineup
            // in wire order.
            5 -> team1Lineup.add(LineupPlayer.ADAPTER.decode(reader))
            6 -> team2Lineup.add(LineupPlayer.ADAPTER.decode(reader))
            7 -> team1Manager = Manager.ADAPTER.decode(reader)
            8 -> team2Manager = Manager.ADAPTER.decode(reader)
            9 -> team1Jersey = Jersey.ADAPTER.decode(reader)
            10 -> team1GoalkeeperJersey = Jersey.ADAPTER.decode(reader)
            11 -> team2Jersey = Jersey.ADAPTER.decode(reader)
            12 -> team2GoalkeeperJersey = Jersey.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The constructor copies the two mutable lists into unmodifiable ones.
        return Lineups(
          team1 = team1,
          team2 = team2,
          team1Formation = team1Formation,
          team2Formation = team2Formation,
          team1Lineup = team1Lineup,
          team2Lineup = team2Lineup,
          team1Manager = team1Manager,
          team2Manager = team2Manager,
          team1Jersey = team1Jersey,
          team1GoalkeeperJersey = team1GoalkeeperJersey,
          team2Jersey = team2Jersey,
          team2GoalkeeperJersey = team2GoalkeeperJersey,
          unknownFields = unknownFields
        )
      }

      // Redacts each nested value through its own adapter, keeps null as null, redacts each list
      // element and always drops unknownFields.
      public override fun redact(`value`: Lineups): Lineups = value.copy(
        team1 = value.team1?.let(Team.ADAPTER::redact),
        team2 = value.team2?.let(Team.ADAPTER::redact),
        team1Formation = value.team1Formation?.let(ProtoAdapter.STRING_VALUE::redact),
        team2Formation = value.team2Formation?.let(ProtoAdapter.STRING_VALUE::redact),
        team1Lineup = value.team1Lineup.redactElements(LineupPlayer.ADAPTER),
        team2Lineup = value.team2Lineup.redactElements(LineupPlayer.ADAPTER),
        team1Manager = value.team1Manager?.let(Manager.ADAPTER::redact),
        team2Manager = value.team2Manager?.let(Manager.ADAPTER::redact),
        team1Jersey = value.team1Jersey?.let(Jersey.ADAPTER::redact),
        team1GoalkeeperJersey = value.team1GoalkeeperJersey?.let(Jersey.ADAPTER::redact),
        team2Jersey = value.team2Jersey?.let(Jersey.ADAPTER::redact),
        team2GoalkeeperJersey = value.team2GoalkeeperJersey?.let(Jersey.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels the message through ADAPTER's bytes, so whatever encoding keeps or loses is kept or
    // lost across a parcel too.
    @JvmField
    public val CREATOR: Parcelable.Creator<Lineups> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
