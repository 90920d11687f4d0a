/*
 * SearchTeam is an immutable proto3 message describing a team search result, and its companion
 * ADAPTER sizes, encodes, decodes and redacts it. CREATOR is built from that adapter for
 * Parcelable use. Decoding gathers fields by tag into locals and then builds one instance, and
 * unrecognised tags are kept as raw bytes that encoding writes back out. Scalar fields holding
 * their default value are left off the wire. countryCode and gender use the StringValue wrapper,
 * so null (absent) stays distinct from an empty string.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize

public class SearchTeam(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val name: String = "",
  seasonNames: List<String> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "countryCode",
    schemaIndex = 3,
  )
  public val countryCode: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 4,
  )
  public val gender: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val score: Float = 0.0f,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "sportId",
    schemaIndex = 6,
  )
  public val sportId: Int = 0,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<SearchTeam, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 3 is repeated, so on the wire each season name is its own tag-3 entry and an empty list
   * writes nothing.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "seasonNames",
    schemaIndex = 2,
  )
  /**
   * The constructor argument is passed through immutableCopyOf with the label "season_names", and
   * this property exposes the result rather than the argument itself.
   */
  public val seasonNames: List<String> = immutableCopyOf("season_names", seasonNames)

  /**
   * Every call throws AssertionError, so a changed instance has to come from copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SearchTeam) return false
    // unknownFields take part in equality, so two messages with the same known fields but
    // different preserved unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (seasonNames != other.seasonNames) return false
    if (countryCode != other.countryCode) return false
    if (gender != other.gender) return false
    if (score != other.score) return false
    if (sportId != other.sportId) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, and 0 means not yet computed. A message whose hash
    // really works out to 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in with multiplier 37, and null wrapper fields contribute 0, so field
      // order changes the result.
      result = result * 37 + id.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + seasonNames.hashCode()
      result = result * 37 + (countryCode?.hashCode() ?: 0)
      result = result * 37 + (gender?.hashCode() ?: 0)
      result = result * 37 + score.hashCode()
      result = result * 37 + sportId.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "id=$id"
    result += "name=${sanitize(name)}"
    // An empty list, a null countryCode and a null gender are left out of the text, while id,
    // name, score and sportId always appear even at their defaults.
    if (seasonNames.isNotEmpty()) result += "seasonNames=${sanitize(seasonNames)}"
    if (countryCode != null) result += "countryCode=$countryCode"
    if (gender != null) result += "gender=$gender"
    result += "score=$score"
    result += "sportId=$sportId"
    return result.joinToString(prefix = "SearchTeam{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument not given keeps this instance's value, including unknownFields.
   */
  public fun copy(
    id: Int = this.id,
    name: String = this.name,
    seasonNames: List<String> = this.seasonNames,
    countryCode: String? = this.countryCode,
    gender: String? = this.gender,
    score: Float = this.score,
    sportId: Int = this.sportId,
    unknownFields: UnknownFields = this.unknownFields,
  ): SearchTeam = SearchTeam(id, name, seasonNames, countryCode, gender, score, sportId, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SearchTeam> = object : ProtoAdapter<SearchTeam>(
      FieldEncoding.LENGTH_DELIMITED, 
      SearchTeam::class, 
      "type.googleapis.com/SearchTeam", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      // Adds up the bytes encode would write, using the same skip rules, so the two must change
      // together.
      override fun encodedSize(value: SearchTeam): Int {
        var size = value.unknownFields.size
        if (value.id != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.seasonNames)
        if (value.countryCode != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.countryCode)
        if (value.gender != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5, value.gender)
        // Float.equals compares like boxed values, so -0.0f does not equal 0.0f and is written
        // (and sized), while +0.0f is skipped.
        if (!value.score.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(6, value.score)
        if (value.sportId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.sportId)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SearchTeam) {
        if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.seasonNames)
        if (value.countryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.countryCode)
        if (value.gender != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.gender)
        if (!value.score.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.score)
        if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.sportId)
        // Preserved unknown bytes go after all known fields.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields are written in reverse tag
      // order with unknown bytes first. The finished output then reads id through sportId followed
      // by unknown fields, the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: SearchTeam) {
        writer.writeBytes(value.unknownFields)
        if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.sportId)
        if (!value.score.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.score)
        if (value.gender != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.gender)
        if (value.countryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.countryCode)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.seasonNames)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): SearchTeam {
        var id: Int = 0
        var name: String = ""
        // A mutable list is needed because every tag-3 entry read is appended rather than
        // replacing earlier ones.
        val seasonNames = mutableListOf<String>()
        var countryCode: String? = null
        var gender: String? = null
        var score: Float = 0.0f
        var sportId: Int = 0
        // forEachTag calls the block once per tag and returns the bytes gathered by
        // readUnknownField. If a scalar tag such as 1 appears twice, the later value overwrites
        // the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.INT32.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> seasonNames.add(ProtoAdapter.STRING.decode(reader))
            4 -> countryCode = ProtoAdapter.STRING_VALUE.decode(reader)
            5 -> gender = ProtoAdapter.STRING_VALUE.decode(reader)
            6 -> score = ProtoAdapter.FLOAT.decode(reader)
            7 -> sportId = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields whose tags never appeared keep their defaults, so empty input yields id 0, name
        // "", no season names, null wrappers, score 0.0f and sportId 0.
        return SearchTeam(
          id = id,
          name = name,
          seasonNames = seasonNames,
          countryCode = countryCode,
          gender = gender,
          score = score,
          sportId = sportId,
          unknownFields = unknownFields
        )
      }

      // Only countryCode and gender go through STRING_VALUE.redact, and unknown bytes are dropped.
      // id, name, seasonNames, score and sportId come through unchanged.
      override fun redact(value: SearchTeam): SearchTeam = value.copy(
        countryCode = value.countryCode?.let(ProtoAdapter.STRING_VALUE::redact),
        gender = value.gender?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    // Because the creator comes from ADAPTER, reading from a Parcel relies on the same decode
    // logic.
    @JvmField
    public val CREATOR: Parcelable.Creator<SearchTeam> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
