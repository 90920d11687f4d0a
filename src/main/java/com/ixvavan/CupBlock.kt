/*
 * A proto3 message for one block of a cup bracket. It holds two TeamShort sides, a repeated list
 * of MatchShort entries, the Int ids id, nextBlockId, sourceBlock1Id, sourceBlock2Id and winnerId,
 * a Score result, and the flags finished and expandable. The Int? and message fields are nullable
 * and are written only when set, while the two flags follow proto3 identity rules and are written
 * only when true. ADAPTER sizes, encodes, decodes and redacts a block by calling the TeamShort,
 * MatchShort and Score adapters for the nested parts, and CREATOR parcels a block through ADAPTER.
 * Changed instances come from copy, because newBuilder always throws.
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
import okio.ByteString

public class CupBlock(
  @field:WireField(
    tag = 1,
    adapter = "com.ixvavan.TeamShort#ADAPTER",
    schemaIndex = 0,
  )
  public val team1: TeamShort? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.ixvavan.TeamShort#ADAPTER",
    schemaIndex = 1,
  )
  public val team2: TeamShort? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 2,
  )
  public val id: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 3,
  )
  public val nextBlockId: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 4,
  )
  public val sourceBlock1Id: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 5,
  )
  public val sourceBlock2Id: Int? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.ixvavan.Score#ADAPTER",
    schemaIndex = 6,
  )
  public val result: Score? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 7,
  )
  public val winnerId: Int? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val finished: Boolean = false,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  public val expandable: Boolean = false,
  matches: List<MatchShort> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CupBlock, Nothing>(ADAPTER, unknownFields) {
  // Tag 3 is the only repeated field. It is declared in the body rather than the constructor, so
  // the list passed to the constructor goes through immutableCopyOf under the name "matches", and
  // this property holds what that call returns.
  @field:WireField(
    tag = 3,
    adapter = "com.ixvavan.MatchShort#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 10,
  )
  public val matches: List<MatchShort> = immutableCopyOf("matches", matches)

  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CupBlock) return false
    if (unknownFields != other.unknownFields) return false
    // Unknown fields are compared first, then the declared fields one by one, with matches
    // compared by list equality.
    if (team1 != other.team1) return false
    if (team2 != other.team2) return false
    if (matches != other.matches) return false
    if (id != other.id) return false
    if (nextBlockId != other.nextBlockId) return false
    if (sourceBlock1Id != other.sourceBlock1Id) return false
    if (sourceBlock2Id != other.sourceBlock2Id) return false
    if (result != other.result) return false
    if (winnerId != other.winnerId) return false
    if (finished != other.finished) return false
    if (expandable != other.expandable) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      // The unknown-field hash starts the sum, and each line below folds in one more term with
      // multiplier 37, a null adding 0. A 0 in super.hashCode means not cached, so a hash that
      // comes out as 0 is computed again on every call.
      result = unknownFields.hashCode()
      result = result * 37 + (team1?.hashCode() ?: 0)
      result = result * 37 + (team2?.hashCode() ?: 0)
      result = result * 37 + matches.hashCode()
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (nextBlockId?.hashCode() ?: 0)
      result = result * 37 + (sourceBlock1Id?.hashCode() ?: 0)
      result = result * 37 + (sourceBlock2Id?.hashCode() ?: 0)
      result = result * 37 + (result?.hashCode() ?: 0)
      result = result * 37 + (winnerId?.hashCode() ?: 0)
      result = result * 37 + finished.hashCode()
      result = result * 37 + expandable.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (team1 != null) result += """team1=$team1"""
    if (team2 != null) result += """team2=$team2"""
    if (matches.isNotEmpty()) result += """matches=$matches"""
    if (id != null) result += """id=$id"""
    if (nextBlockId != null) result += """nextBlockId=$nextBlockId"""
    if (sourceBlock1Id != null) result += """sourceBlock1Id=$sourceBlock1Id"""
    if (sourceBlock2Id != null) result += """sourceBlock2Id=$sourceBlock2Id"""
    // this.result is needed here because the local list named result shadows the Score property.
    if (this.result != null) result += """result=${this.result}"""
    if (winnerId != null) result += """winnerId=$winnerId"""
    // The two flags are always listed, even when false, while null fields and an empty matches
    // list are left out.
    result += """finished=$finished"""
    result += """expandable=$expandable"""
    return result.joinToString(prefix = "CupBlock{", separator = ", ", postfix = "}")
  }

  // Arguments are passed in constructor order, where matches comes after expandable, and a copied
  // matches list goes through immutableCopyOf again in the constructor.
  public fun copy(
    team1: TeamShort? = this.team1,
    team2: TeamShort? = this.team2,
    matches: List<MatchShort> = this.matches,
    id: Int? = this.id,
    nextBlockId: Int? = this.nextBlockId,
    sourceBlock1Id: Int? = this.sourceBlock1Id,
    sourceBlock2Id: Int? = this.sourceBlock2Id,
    result: Score? = this.result,
    winnerId: Int? = this.winnerId,
    finished: Boolean = this.finished,
    expandable: Boolean = this.expandable,
    unknownFields: ByteString = this.unknownFields,
  ): CupBlock = CupBlock(team1, team2, id, nextBlockId, sourceBlock1Id, sourceBlock2Id, result, winnerId, finished, expandable, matches, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CupBlock> = object : ProtoAdapter<CupBlock>(
      FieldEncoding.LENGTH_DELIMITED,
      CupBlock::class,
      "type.googleapis.com/ixvaVan.CupBlock",
      Syntax.PROTO_3,
      null,
      "ixvaVan.proto"
    ) {
      // Nullable fields sized through encodedSizeWithTag add 0 when null, and the flags are
      // counted only when true. For example, finished = true adds 2 bytes: 1 key byte for tag 10
      // and 1 varint byte.
      public override fun encodedSize(`value`: CupBlock): Int {
        var size = value.unknownFields.size
        size += TeamShort.ADAPTER.encodedSizeWithTag(1, value.team1)
        size += TeamShort.ADAPTER.encodedSizeWithTag(2, value.team2)
        // The repeated adapter sizes each match as its own tag-3 record, so 3 matches bring 3
        // key-and-length prefixes.
        size += MatchShort.ADAPTER.asRepeated().encodedSizeWithTag(3, value.matches)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.id)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.nextBlockId)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.sourceBlock1Id)
        size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.sourceBlock2Id)
        size += Score.ADAPTER.encodedSizeWithTag(8, value.result)
        size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.winnerId)
        if (value.finished) size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.finished)
        if (value.expandable) size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.expandable)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: CupBlock) {
        // encodeWithTag writes nothing for a null value, so only the fields that are set reach the
        // output.
        TeamShort.ADAPTER.encodeWithTag(writer, 1, value.team1)
        TeamShort.ADAPTER.encodeWithTag(writer, 2, value.team2)
        // Matches are written as separate tag-3 records in list order, and decode restores that
        // order by appending them.
        MatchShort.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.matches)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.id)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.nextBlockId)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.sourceBlock1Id)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.sourceBlock2Id)
        Score.ADAPTER.encodeWithTag(writer, 8, value.result)
        ProtoAdapter.INT32.encodeWithTag(writer, 9, value.winnerId)
        if (value.finished) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.finished)
        if (value.expandable) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.expandable)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: CupBlock) {
        // ReverseProtoWriter builds from the end, so the steps run in the opposite order to the
        // forward encode: unknown fields first, then tags 11 down to 1. This gives the same bytes
        // as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.expandable) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.expandable)
        if (value.finished) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.finished)
        ProtoAdapter.INT32.encodeWithTag(writer, 9, value.winnerId)
        Score.ADAPTER.encodeWithTag(writer, 8, value.result)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.sourceBlock2Id)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.sourceBlock1Id)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.nextBlockId)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.id)
        MatchShort.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.matches)
        TeamShort.ADAPTER.encodeWithTag(writer, 2, value.team2)
        TeamShort.ADAPTER.encodeWithTag(writer, 1, value.team1)
      }

      public override fun decode(reader: ProtoReader): CupBlock {
        var team1: TeamShort? = null
        var team2: TeamShort? = null
        // Each tag-3 record is appended, so matches keep their wire order; for any other tag, a
        // repeat replaces the earlier value.
        val matches = mutableListOf<MatchShort>()
        var id: Int? = null
        var nextBlockId: Int? = null
        var sourceBlock1Id: Int? = null
        var sourceBlock2Id: Int? = null
        var result: Score? = null
        var winnerId: Int? = null
        // The flags start false, so a block with no tag 10 or 11 decodes as not finished and not
        // expandable.
        var finished = false
        var expandable = false
        // Tags 1 to 11 go to their fields, and any other tag is kept in unknownFields so that
        // re-encoding writes it back.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> team1 = TeamShort.ADAPTER.decode(reader)
            2 -> team2 = TeamShort.ADAPTER.decode(reader)
            3 -> matches.add(MatchShort.ADAPTER.decode(reader))
            4 -> id = ProtoAdapter.INT32.decode(reader)
            5 -> nextBlockId = ProtoAdapter.INT32.decode(reader)
            6 -> sourceBlock1Id = ProtoAdapter.INT32.decode(reader)
            7 -> sourceBlock2Id = ProtoAdapter.INT32.decode(reader)
            8 -> result = Score.ADAPTER.decode(reader)
            9 -> winnerId = ProtoAdapter.INT32.decode(reader)
            10 -> finished = ProtoAdapter.BOOL.decode(reader)
            11 -> expandable = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CupBlock(
          team1 = team1,
          team2 = team2,
          matches = matches,
          id = id,
          nextBlockId = nextBlockId,
          sourceBlock1Id = sourceBlock1Id,
          sourceBlock2Id = sourceBlock2Id,
          result = result,
          winnerId = winnerId,
          finished = finished,
          expandable = expandable,
          unknownFields = unknownFields
        )
      }

      // Nested messages and each match are redacted through their own adapters, the Int ids and
      // flags are kept as they are, and the unknown fields are dropped.
      public override fun redact(`value`: CupBlock): CupBlock = value.copy(
        team1 = value.team1?.let(TeamShort.ADAPTER::redact),
        team2 = value.team2?.let(TeamShort.ADAPTER::redact),
        matches = value.matches.redactElements(MatchShort.ADAPTER),
        result = value.result?.let(Score.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // A parcel carries the block's ADAPTER encoding, so the nested teams, matches and score travel
    // in the same bytes.
    @JvmField
    public val CREATOR: Parcelable.Creator<CupBlock> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
