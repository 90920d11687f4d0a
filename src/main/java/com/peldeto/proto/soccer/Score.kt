/*
 * Holds a two-team score as an immutable proto3 message and converts it to and from protobuf bytes
 * through the companion ADAPTER. team1 and team2 are plain int32 values, and type is a ScoreType
 * whose default is SCORETYPE_CURRENT. Encoding leaves out any field still at its default, so an
 * all-default Score encodes to just its unknown fields. decode keeps unrecognized tags and unknown
 * enum numbers in unknownFields, and equals, hashCode, copy and the Parcelable CREATOR all work
 * from the same fields.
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
import okio.ByteString

class Score(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val team1: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val team2: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.peldeto.proto.soccer.ScoreType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val type: ScoreType = com.peldeto.proto.soccer.ScoreType.SCORETYPE_CURRENT,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Score, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so changed values have to be built with copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Score) return false
    // unknownFields are compared too, so scores decoded with different extra bytes are not equal
    // even when the counts match.
    if (unknownFields != other.unknownFields) return false
    if (team1 != other.team1) return false
    if (team2 != other.team2) return false
    if (type != other.type) return false
    return true
  }

  public override fun hashCode(): Int {
    // The computed hash is cached in super.hashCode, where 0 marks it as not yet computed, so a
    // hash of exactly 0 is simply recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + team1.hashCode()
      result = result * 37 + team2.hashCode()
      result = result * 37 + type.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """team1=$team1"""
    result += """team2=$team2"""
    result += """type=$type"""
    return result.joinToString(prefix = "Score{", separator = ", ", postfix = "}")
  }

  public fun copy(
    team1: Int = this.team1,
    team2: Int = this.team2,
    type: ScoreType = this.type,
    unknownFields: ByteString = this.unknownFields,
  ): Score = Score(team1, team2, type, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Score> = object : ProtoAdapter<Score>(
      FieldEncoding.LENGTH_DELIMITED, 
      Score::class, 
      "type.googleapis.com/soccer.Score", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // Worked case: Score(team1 = 2) costs 1 key byte plus 1 varint byte, so 2 bytes; a negative
      // int32 is sign-extended and takes 10 value bytes.
      public override fun encodedSize(`value`: Score): Int {
        var size = value.unknownFields.size
        if (value.team1 != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.team1)
        if (value.team2 != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.team2)
        if (value.type != com.peldeto.proto.soccer.ScoreType.SCORETYPE_CURRENT)
            size += com.peldeto.proto.soccer.ScoreType.ADAPTER.encodedSizeWithTag(3, value.type)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Score) {
        if (value.team1 != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.team1)
        if (value.team2 != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.team2)
        if (value.type != com.peldeto.proto.soccer.ScoreType.SCORETYPE_CURRENT)
            com.peldeto.proto.soccer.ScoreType.ADAPTER.encodeWithTag(writer, 3, value.type)
        writer.writeBytes(value.unknownFields)
      }

      // Fields go in descending tag order after unknownFields because ReverseProtoWriter builds
      // the output back to front, which gives the same bytes as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: Score) {
        writer.writeBytes(value.unknownFields)
        if (value.type != com.peldeto.proto.soccer.ScoreType.SCORETYPE_CURRENT)
            com.peldeto.proto.soccer.ScoreType.ADAPTER.encodeWithTag(writer, 3, value.type)
        if (value.team2 != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.team2)
        if (value.team1 != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.team1)
      }

      public override fun decode(reader: ProtoReader): Score {
        var team1: Int = 0
        var team2: Int = 0
        var type: ScoreType = com.peldeto.proto.soccer.ScoreType.SCORETYPE_CURRENT
        // Fields start at their defaults, so a tag missing from the input leaves that default, and
        // a repeated tag keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> team1 = ProtoAdapter.INT32.decode(reader)
            2 -> team2 = ProtoAdapter.INT32.decode(reader)
            // An unrecognized score type number is stored as an unknown varint while type stays
            // SCORETYPE_CURRENT, so the number survives re-encoding.
            3 -> try {
              type = com.peldeto.proto.soccer.ScoreType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return Score(
          team1 = team1,
          team2 = team2,
          type = type,
          unknownFields = unknownFields
        )
      }

      // Redaction here only removes unknown fields; team1, team2 and type are kept as they are.
      public override fun redact(`value`: Score): Score = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parceling writes and reads the protobuf encoding through ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<Score> = AndroidMessage.newCreator(ADAPTER)
  }
}
