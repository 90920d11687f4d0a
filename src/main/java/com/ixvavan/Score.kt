/*
 * Holds one score record as an immutable proto3 message and converts it to and from protobuf bytes
 * and Android Parcels. Instances come from the constructor or copy, and ADAPTER does all encoding
 * work. encodedSize, both encode methods and decode agree on which fields are skipped: team1 and
 * team2 when 0, type when SCORETYPE_CURRENT, and the two wrapper fields when null. Tags the
 * adapter doesn't know are kept in unknownFields and written back after the known fields, so they
 * survive a decode and re-encode.
 */
package com.ixvavan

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

/**
 * durationMinutes and periodStartUtc use wrapper adapters, so null means absent while 0 or an
 * empty string is still written; by contrast team1 = 0 and a missing team1 decode to the same
 * value.
 */
class Score(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val team1: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val team2: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.ixvavan.ScoreType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val type: ScoreType = ScoreType.SCORETYPE_CURRENT,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    jsonName = "durationMinutes",
    schemaIndex = 3,
  )
  val durationMinutes: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "periodStartUtc",
    schemaIndex = 4,
  )
  val periodStartUtc: String? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<Score, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so new values must come from the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Score) return false
    // Preserved unknown bytes count too, so two scores with identical fields but different
    // unknownFields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (team1 != other.team1) return false
    if (team2 != other.team2) return false
    if (type != other.type) return false
    if (durationMinutes != other.durationMinutes) return false
    if (periodStartUtc != other.periodStartUtc) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached in the message's hashCode field; 0 means not yet computed.
    var result = super.hashCode
    // A hash that happens to come out as 0 is stored as 0, so such a value is recomputed on every
    // call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + team1.hashCode()
      result = result * 37 + team2.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + (durationMinutes?.hashCode() ?: 0)
      result = result * 37 + (periodStartUtc?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """team1=$team1"""
    result += """team2=$team2"""
    result += """type=$type"""
    // Null wrapper fields are left out, so Score(3, 1) prints Score{team1=3, team2=1,
    // type=SCORETYPE_CURRENT}.
    if (durationMinutes != null) result += """durationMinutes=$durationMinutes"""
    if (periodStartUtc != null) result += """periodStartUtc=$periodStartUtc"""
    return result.joinToString(prefix = "Score{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument not given keeps this instance's value, including unknownFields, so a copy still
   * carries unrecognized tags.
   */
  public fun copy(
    team1: Int = this.team1,
    team2: Int = this.team2,
    type: ScoreType = this.type,
    durationMinutes: Int? = this.durationMinutes,
    periodStartUtc: String? = this.periodStartUtc,
    unknownFields: UnknownFields = this.unknownFields,
  ): Score = Score(team1, team2, type, durationMinutes, periodStartUtc, unknownFields)

  public companion object {
    // Messages are length-delimited on the wire, and the type URL and proto3 syntax identify this
    // schema to the runtime.
    @JvmField
    public val ADAPTER: ProtoAdapter<Score> = object : ProtoAdapter<Score>(
      FieldEncoding.LENGTH_DELIMITED, 
      Score::class, 
      "type.googleapis.com/Score", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      // Must apply exactly the same skip rules as encode, because this size becomes the length
      // written for the message; changing a condition in one place without the other corrupts the
      // output.
      public override fun encodedSize(`value`: Score): Int {
        var size = value.unknownFields.size
        if (value.team1 != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.team1)
        if (value.team2 != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.team2)
        if (value.type != ScoreType.SCORETYPE_CURRENT) size += ScoreType.ADAPTER.encodedSizeWithTag(3, value.type)
        if (value.durationMinutes != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(4, value.durationMinutes)
        if (value.periodStartUtc != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5, value.periodStartUtc)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Score): Unit {
        if (value.team1 != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.team1)
        if (value.team2 != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.team2)
        if (value.type != ScoreType.SCORETYPE_CURRENT) ScoreType.ADAPTER.encodeWithTag(writer, 3, value.type)
        if (value.durationMinutes != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 4, value.durationMinutes)
        if (value.periodStartUtc != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.periodStartUtc)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end, so fields are written in reverse with
      // unknownFields first; the finished bytes match the forward encode: tags 1 to 5, then
      // unknown fields.
      public override fun encode(writer: ReverseProtoWriter, `value`: Score): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.periodStartUtc != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.periodStartUtc)
        if (value.durationMinutes != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 4, value.durationMinutes)
        if (value.type != ScoreType.SCORETYPE_CURRENT) ScoreType.ADAPTER.encodeWithTag(writer, 3, value.type)
        if (value.team2 != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.team2)
        if (value.team1 != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.team1)
      }

      public override fun decode(reader: ProtoReader): Score {
        var team1: Int = 0
        var team2: Int = 0
        var type: ScoreType = ScoreType.SCORETYPE_CURRENT
        var durationMinutes: Int? = null
        var periodStartUtc: String? = null
        // forEachTag returns the bytes of every field that was routed to readUnknownField or
        // addUnknownField.
        val unknownFields = reader.forEachTag { tag -> when (tag) {
          1 -> team1 = ProtoAdapter.INT32.decode(reader)
          2 -> team2 = ProtoAdapter.INT32.decode(reader)
          // An enum number with no ScoreType, for example 99, throws; it is kept as unknown varint
          // field 3 = 99 while type stays SCORETYPE_CURRENT, so re-encoding still emits 99.
          3 -> try { type = ScoreType.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
          4 -> durationMinutes = ProtoAdapter.INT32_VALUE.decode(reader)
          5 -> periodStartUtc = ProtoAdapter.STRING_VALUE.decode(reader)
          else -> reader.readUnknownField(tag)
        } }
        return Score(
          team1 = team1,
          team2 = team2,
          type = type,
          durationMinutes = durationMinutes,
          periodStartUtc = periodStartUtc,
          unknownFields = unknownFields
        )
      }

      // Passes the wrapper fields through their adapters' redact and drops unknownFields; team1,
      // team2 and type are kept unchanged.
      public override fun redact(`value`: Score): Score = value.copy(
        durationMinutes = value.durationMinutes?.let(ProtoAdapter.INT32_VALUE::redact),
        periodStartUtc = value.periodStartUtc?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parcel support is built on ADAPTER, so parceling goes through the same protobuf encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<Score> = AndroidMessage.newCreator(ADAPTER)
  }
}
