/*
 * Models a team record for the protobuf wire format. It holds the proto3 scalars id, sportId and
 * name, nullable wrapper strings, a packed list of FeatureType values, a repeated list of Jersey
 * messages and an optional TennisPlayerTeam. The companion ADAPTER sizes, encodes, decodes and
 * redacts it, and hands the lists and the nested message to their own adapters. AndroidMessage and
 * CREATOR use that same adapter for parcelling. Decoding fills mutable lists that the constructor
 * copies into immutable ones. Unrecognised tags and unrecognised feature numbers are kept in
 * unknownFields and written back after the known fields.
 */
package com.ixvavan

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
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class Team(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val sportId: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val name: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 3,
  )
  public val shortCode: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 4,
  )
  public val countryCode: String? = null,
  features: List<FeatureType> = emptyList(),
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 6,
  )
  public val managerName: String? = null,
  jerseys: List<Jersey> = emptyList(),
  /** The tennis player's seed, ranking and points, when the team is a tennis player. */
  @field:WireField(
    tag = 9,
    adapter = "com.ixvavan.TennisPlayerTeam#ADAPTER",
    jsonName = "tennisPlayer",
    schemaIndex = 8,
  )
  public val tennisPlayer: TennisPlayerTeam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Team, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 6,
    adapter = "com.ixvavan.FeatureType#ADAPTER",
    label = WireField.Label.PACKED,
    schemaIndex = 5,
  )
  /**
   * The list is copied at construction, so later changes to the caller's list cannot alter this
   * message; this includes the mutable list that decode builds.
   */
  public val features: List<FeatureType> = immutableCopyOf("features", features)

  @field:WireField(
    tag = 8,
    adapter = "com.ixvavan.Jersey#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 7,
  )
  /**
   * The same copy rule applies as for features. Jersey order is kept, and it sets the order in
   * which jerseys are written.
   */
  public val jerseys: List<Jersey> = immutableCopyOf("jerseys", jerseys)

  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Team) return false
    // Unknown fields count toward equality. Lists compare element by element in order, so the same
    // jerseys in a different order make two teams unequal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (sportId != other.sportId) return false
    if (name != other.name) return false
    if (shortCode != other.shortCode) return false
    if (countryCode != other.countryCode) return false
    if (features != other.features) return false
    if (managerName != other.managerName) return false
    if (jerseys != other.jerseys) return false
    if (tennisPlayer != other.tennisPlayer) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + sportId.hashCode()
      result = result * 37 + name.hashCode()
      // Absent nullable fields add 0 to the hash. The result is cached in super.hashCode, but a
      // hash that totals exactly 0 is recomputed on each call.
      result = result * 37 + (shortCode?.hashCode() ?: 0)
      result = result * 37 + (countryCode?.hashCode() ?: 0)
      result = result * 37 + features.hashCode()
      result = result * 37 + (managerName?.hashCode() ?: 0)
      result = result * 37 + jerseys.hashCode()
      result = result * 37 + (tennisPlayer?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    result += """sportId=$sportId"""
    result += """name=${sanitize(name)}"""
    // Only name goes through sanitize. The three scalars always appear, even at 0 or empty, while
    // the optional fields and lists appear only when set or non-empty.
    if (shortCode != null) result += """shortCode=$shortCode"""
    if (countryCode != null) result += """countryCode=$countryCode"""
    if (features.isNotEmpty()) result += """features=$features"""
    if (managerName != null) result += """managerName=$managerName"""
    if (jerseys.isNotEmpty()) result += """jerseys=$jerseys"""
    if (tennisPlayer != null) result += """tennisPlayer=$tennisPlayer"""
    return result.joinToString(prefix = "Team{", separator = ", ", postfix = "}")
  }

  public fun copy(
    id: Int = this.id,
    sportId: Int = this.sportId,
    name: String = this.name,
    shortCode: String? = this.shortCode,
    countryCode: String? = this.countryCode,
    features: List<FeatureType> = this.features,
    managerName: String? = this.managerName,
    jerseys: List<Jersey> = this.jerseys,
    tennisPlayer: TennisPlayerTeam? = this.tennisPlayer,
    unknownFields: ByteString = this.unknownFields,
  ): Team = Team(id, sportId, name, shortCode, countryCode, features, managerName, jerseys, tennisPlayer, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Team> = object : ProtoAdapter<Team>(
      FieldEncoding.LENGTH_DELIMITED,
      Team::class,
      "type.googleapis.com/ixvaVan.Team",
      Syntax.PROTO_3,
      null,
      "ixvaVan.proto"
    ) {
      public override fun encodedSize(`value`: Team): Int {
        var size = value.unknownFields.size
        if (value.id != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
        if (value.sportId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.sportId)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
        // Wrapper fields have no identity check. A null adds 0 bytes, but an empty string is still
        // written as a 2-byte wrapper (a key plus a zero length), so null and empty stay distinct
        // after a round trip.
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.shortCode)
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5, value.countryCode)
        // A packed list becomes one length-delimited record under tag 6, holding all the enum
        // numbers back to back; an empty list adds nothing.
        size += FeatureType.ADAPTER.asPacked().encodedSizeWithTag(6, value.features)
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(7, value.managerName)
        // Each jersey is written as its own tag-8 record, so three jerseys add three keys and
        // three length prefixes on top of their bodies.
        size += Jersey.ADAPTER.asRepeated().encodedSizeWithTag(8, value.jerseys)
        // The nested message is sized by TennisPlayerTeam.ADAPTER and only counted when present.
        if (value.tennisPlayer != null) size += TennisPlayerTeam.ADAPTER.encodedSizeWithTag(9, value.tennisPlayer)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Team) {
        // The field order and every skip condition mirror encodedSize. The two must agree, or the
        // length prefix written around this message will not match its body.
        if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
        if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.sportId)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.shortCode)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.countryCode)
        FeatureType.ADAPTER.asPacked().encodeWithTag(writer, 6, value.features)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, value.managerName)
        Jersey.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.jerseys)
        if (value.tennisPlayer != null) TennisPlayerTeam.ADAPTER.encodeWithTag(writer, 9, value.tennisPlayer)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: Team) {
        // This is the reverse of the forward encode. Unknown bytes go first because the buffer
        // grows from the end, followed by tags 9 down to 1.
        writer.writeBytes(value.unknownFields)
        if (value.tennisPlayer != null) TennisPlayerTeam.ADAPTER.encodeWithTag(writer, 9, value.tennisPlayer)
        Jersey.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.jerseys)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, value.managerName)
        FeatureType.ADAPTER.asPacked().encodeWithTag(writer, 6, value.features)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.countryCode)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.shortCode)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.sportId)
        if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
      }

      public override fun decode(reader: ProtoReader): Team {
        var id: Int = 0
        var sportId: Int = 0
        var name: String = ""
        var shortCode: String? = null
        var countryCode: String? = null
        val features = mutableListOf<FeatureType>()
        var managerName: String? = null
        val jerseys = mutableListOf<Jersey>()
        var tennisPlayer: TennisPlayerTeam? = null
        // Tags 1 to 5 and 7 overwrite on repeat, and tags 6 and 8 append. A second tag 9 replaces
        // the earlier TennisPlayerTeam rather than merging with it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.INT32.decode(reader)
            2 -> sportId = ProtoAdapter.INT32.decode(reader)
            3 -> name = ProtoAdapter.STRING.decode(reader)
            4 -> shortCode = ProtoAdapter.STRING_VALUE.decode(reader)
            5 -> countryCode = ProtoAdapter.STRING_VALUE.decode(reader)
            // tryDecode adds decoded values to features. A number FeatureType cannot map throws,
            // and the catch stores it as a varint unknown field under tag 6, so it is written back
            // instead of lost.
            6 -> try {
              FeatureType.ADAPTER.tryDecode(reader, features)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> managerName = ProtoAdapter.STRING_VALUE.decode(reader)
            8 -> jerseys.add(Jersey.ADAPTER.decode(reader))
            9 -> tennisPlayer = TennisPlayerTeam.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Passing the mutable lists here is fine, because the constructor makes immutable copies
        // of them.
        return Team(
          id = id,
          sportId = sportId,
          name = name,
          shortCode = shortCode,
          countryCode = countryCode,
          features = features,
          managerName = managerName,
          jerseys = jerseys,
          tennisPlayer = tennisPlayer,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each jersey and into the tennis player through their own adapters,
      // and drops unknown fields. Ids, name, the codes, features and managerName pass through
      // unchanged.
      public override fun redact(`value`: Team): Team = value.copy(
        jerseys = value.jerseys.redactElements(Jersey.ADAPTER),
        tennisPlayer = value.tennisPlayer?.let(TennisPlayerTeam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<Team> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
