/*
 * Models one player search hit as a proto3 message and converts it to and from protobuf bytes,
 * Android parcels and debug text. The constructor holds the ten fields, and ADAPTER in the
 * companion does the byte work: encodedSize measures what encode will write, decode rebuilds an
 * instance tag by tag, and redact produces a stripped copy. equals, hashCode and toString cover
 * the same fields, and the first two also compare any unknown-field bytes kept from decoding.
 * CREATOR reuses ADAPTER, so a parcel carries the same protobuf bytes. Instances are immutable and
 * changes go through copy.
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
import com.squareup.wire.internal.sanitize

/**
 * Fields labelled OMIT_IDENTITY (id, name, score, jersey) are left off the wire when they hold
 * their default, so a decoded 0, "" or 0f cannot be told apart from an absent one. The
 * STRING_VALUE and INT32_VALUE fields are nullable wrappers: null means absent, while "" or 0 is
 * still sent. Bytes for tags this class does not know are kept in unknownFields, so they survive a
 * decode followed by a re-encode.
 */
class SearchPlayer(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val id: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val name: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "countryCode",
    schemaIndex = 2,
  )
  val countryCode: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 3,
  )
  val gender: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "teamName",
    schemaIndex = 4,
  )
  val teamName: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "shirtNumber",
    schemaIndex = 5,
  )
  val shirtNumber: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val score: Float = 0f,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    jsonName = "sportId",
    schemaIndex = 7,
  )
  val sportId: Int? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    jsonName = "teamId",
    schemaIndex = 8,
  )
  val teamId: Int? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.ixvavan.Jersey#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  val jersey: Jersey? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<SearchPlayer, Nothing>(ADAPTER, unknownFields) {
  // Always throws. The Kotlin form offers no builder, so callers build with the constructor or
  // copy.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Every argument defaults to the current value, so copy(score = 1.5f) changes only the score. It
  // also keeps unknownFields, which encode will write back out.
  fun copy(
    id: Int = this.id,
    name: String = this.name,
    countryCode: String? = this.countryCode,
    gender: String? = this.gender,
    teamName: String? = this.teamName,
    shirtNumber: String? = this.shirtNumber,
    score: Float = this.score,
    sportId: Int? = this.sportId,
    teamId: Int? = this.teamId,
    jersey: Jersey? = this.jersey,
    unknownFields: UnknownFields = this.unknownFields,
  ): SearchPlayer = SearchPlayer(id, name, countryCode, gender, teamName, shirtNumber, score,
      sportId, teamId, jersey, unknownFields)

  // Two messages match only if their unknown-field bytes match too. An instance decoded from bytes
  // with extra tags therefore differs from one built with the same ten values.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SearchPlayer) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (countryCode != other.countryCode) return false
    if (gender != other.gender) return false
    if (teamName != other.teamName) return false
    if (shirtNumber != other.shirtNumber) return false
    if (score != other.score) return false
    if (sportId != other.sportId) return false
    if (teamId != other.teamId) return false
    if (jersey != other.jersey) return false
    return true
  }

  // The result is cached in the base class field, where 0 means not yet computed, so a hash that
  // happens to come out as 0 is recomputed on each call. Null fields contribute 0 through Kotlin's
  // nullable hashCode. Each step multiplies by 37 and adds the next field's hash.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + countryCode.hashCode()
      result = result * 37 + gender.hashCode()
      result = result * 37 + teamName.hashCode()
      result = result * 37 + shirtNumber.hashCode()
      result = result * 37 + score.hashCode()
      result = result * 37 + sportId.hashCode()
      result = result * 37 + teamId.hashCode()
      result = result * 37 + jersey.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Only name passes through sanitize. Null wrapper fields are left out, while id and score are
  // always listed, e.g. SearchPlayer{id=7, name=Ann, score=0.0}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "id=$id"
    result += """name=${sanitize(name)}"""
    if (countryCode != null) result += """countryCode=$countryCode"""
    if (gender != null) result += """gender=$gender"""
    if (teamName != null) result += """teamName=$teamName"""
    if (shirtNumber != null) result += """shirtNumber=$shirtNumber"""
    result += """score=$score"""
    if (sportId != null) result += """sportId=$sportId"""
    if (teamId != null) result += """teamId=$teamId"""
    if (jersey != null) result += """jersey=$jersey"""
    return result.joinToString(prefix = "SearchPlayer{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Declared as length-delimited under proto3, so it can be nested as a message field. The type
     * URL is the name used when the message is wrapped in google.protobuf.Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<SearchPlayer> = object :
        ProtoAdapter<SearchPlayer>(
      FieldEncoding.LENGTH_DELIMITED, 
      SearchPlayer::class, 
      "type.googleapis.com/SearchPlayer", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      // Must count exactly the bytes that encode writes, because the writer uses this count to
      // size length prefixes; each check mirrors one in encode. For example, id = 5 adds 2 bytes
      // (one key byte for tag 1 and one varint byte), and name = "Ann" adds 5 (key, length and
      // three UTF-8 bytes).
      override fun encodedSize(`value`: SearchPlayer): Int {
        var size = value.unknownFields.size
        if (value.id != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        if (value.countryCode != null) size +=
            ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.countryCode)
        if (value.gender != null) size +=
            ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.gender)
        if (value.teamName != null) size +=
            ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5, value.teamName)
        if (value.shirtNumber != null) size +=
            ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6, value.shirtNumber)
        if (value.score != 0f) size += ProtoAdapter.FLOAT.encodedSizeWithTag(7, value.score)
        if (value.sportId != null) size +=
            ProtoAdapter.INT32_VALUE.encodedSizeWithTag(8, value.sportId)
        if (value.teamId != null) size +=
            ProtoAdapter.INT32_VALUE.encodedSizeWithTag(9, value.teamId)
        if (value.jersey != null) size += Jersey.ADAPTER.encodedSizeWithTag(10, value.jersey)
        return size
      }

      // Writes the present fields in tag order, then the kept unknown-field bytes last.
      override fun encode(writer: ProtoWriter, `value`: SearchPlayer) {
        if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.countryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3,
            value.countryCode)
        if (value.gender != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.gender)
        if (value.teamName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5,
            value.teamName)
        if (value.shirtNumber != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6,
            value.shirtNumber)
        if (value.score != 0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 7, value.score)
        if (value.sportId != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 8, value.sportId)
        if (value.teamId != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 9, value.teamId)
        if (value.jersey != null) Jersey.ADAPTER.encodeWithTag(writer, 10, value.jersey)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so these steps run backwards, with
      // unknown fields first and tag 1 last. That yields the same byte order as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, `value`: SearchPlayer) {
        writer.writeBytes(value.unknownFields)
        if (value.jersey != null) Jersey.ADAPTER.encodeWithTag(writer, 10, value.jersey)
        if (value.teamId != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 9, value.teamId)
        if (value.sportId != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 8, value.sportId)
        if (value.score != 0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 7, value.score)
        if (value.shirtNumber != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6,
            value.shirtNumber)
        if (value.teamName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5,
            value.teamName)
        if (value.gender != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.gender)
        if (value.countryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3,
            value.countryCode)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
      }

      // Locals start at the same defaults the constructor uses, so any tag missing from the input
      // leaves its field at 0, "", 0f or null.
      override fun decode(reader: ProtoReader): SearchPlayer {
        var id: Int = 0
        var name: String = ""
        var countryCode: String? = null
        var gender: String? = null
        var teamName: String? = null
        var shirtNumber: String? = null
        var score: Float = 0f
        var sportId: Int? = null
        var teamId: Int? = null
        var jersey: Jersey? = null
        // forEachTag loops over every tag and returns the bytes collected by readUnknownField. A
        // tag seen twice keeps its last value, and jersey is replaced rather than merged.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.INT32.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> countryCode = ProtoAdapter.STRING_VALUE.decode(reader)
            4 -> gender = ProtoAdapter.STRING_VALUE.decode(reader)
            5 -> teamName = ProtoAdapter.STRING_VALUE.decode(reader)
            6 -> shirtNumber = ProtoAdapter.STRING_VALUE.decode(reader)
            7 -> score = ProtoAdapter.FLOAT.decode(reader)
            8 -> sportId = ProtoAdapter.INT32_VALUE.decode(reader)
            9 -> teamId = ProtoAdapter.INT32_VALUE.decode(reader)
            10 -> jersey = Jersey.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SearchPlayer(
          id = id,
          name = name,
          countryCode = countryCode,
          gender = gender,
          teamName = teamName,
          shirtNumber = shirtNumber,
          score = score,
          sportId = sportId,
          teamId = teamId,
          jersey = jersey,
          unknownFields = unknownFields
        )
      }

      // id, name and score are copied unchanged. Each present wrapper value and jersey go through
      // their own adapter's redact, and the unknown-field bytes are dropped, so a redacted copy
      // re-encodes without them.
      override fun redact(`value`: SearchPlayer): SearchPlayer = value.copy(
        countryCode = value.countryCode?.let { ProtoAdapter.STRING_VALUE.redact(it) },
        gender = value.gender?.let { ProtoAdapter.STRING_VALUE.redact(it) },
        teamName = value.teamName?.let { ProtoAdapter.STRING_VALUE.redact(it) },
        shirtNumber = value.shirtNumber?.let { ProtoAdapter.STRING_VALUE.redact(it) },
        sportId = value.sportId?.let { ProtoAdapter.INT32_VALUE.redact(it) },
        teamId = value.teamId?.let { ProtoAdapter.INT32_VALUE.redact(it) },
        jersey = value.jersey?.let { Jersey.ADAPTER.redact(it) },
        unknownFields = UnknownFields.EMPTY
      )
    }

    /**
     * Parcels built through this creator go through ADAPTER, so writing and reading a parcel is a
     * protobuf encode and decode.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<SearchPlayer> = AndroidMessage.newCreator(ADAPTER)
  }
}
