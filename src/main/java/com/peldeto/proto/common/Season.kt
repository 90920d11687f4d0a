/*
 * Holds one competition season as an immutable proto3 message and converts it to and from protobuf
 * bytes through the companion ADAPTER. Decoding collects tags into local defaults and then builds
 * a Season. Both encoders write only the fields that differ from their proto3 identity value, so
 * an empty id and an absent id decode the same. Bytes for tags the adapter does not know are kept
 * in unknownFields and written back on encode. Changed instances come from copy, and CREATOR lets
 * the message cross Android Parcel boundaries through the same adapter.
 */
package com.peldeto.proto.common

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
import java.time.Instant
import okio.ByteString

/**
 * A season of a competition.
 */
public class Season(
  /**
   * Id of the season.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "competitionId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val competitionId: String = "",
  /**
   * Name of the season.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val name: String = "",
  /**
   * Starting date of the season.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    jsonName = "startDate",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val startDate: Instant? = null,
  /**
   * Ending date of season.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    jsonName = "endDate",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val endDate: Instant? = null,
  features: List<FeatureType> = emptyList(),
  /**
   * Year of the season.
   */
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 6,
  )
  public val year: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Season, Nothing>(ADAPTER, unknownFields) {
  /**
   * Features available for the season.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.peldeto.proto.common.FeatureType#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 5,
  )
  /**
   * Declared in the class body so the constructor argument passes through immutableCopyOf before
   * it is stored. As a REPEATED field, each element is written with its own tag 6.
   */
  public val features: List<FeatureType> = immutableCopyOf("features", features)

  /**
   * Always throws, so a Season cannot be changed through a builder; use copy to get an altered
   * instance.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two seasons are equal only if their unknownFields bytes match as well as every known field.
   * Messages decoded from inputs with different unrecognized data therefore differ. The features
   * lists are compared element by element, in order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Season) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (competitionId != other.competitionId) return false
    if (name != other.name) return false
    if (startDate != other.startDate) return false
    if (endDate != other.endDate) return false
    if (features != other.features) return false
    if (year != other.year) return false
    return true
  }

  /**
   * Computes the hash once and caches it in the inherited hashCode slot, where zero means not yet
   * computed, so a message whose hash really is zero is recomputed on every call. Each field is
   * folded in with multiplier 37, and a null field adds 0: with a running result r, a null
   * startDate gives r*37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + competitionId.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + (startDate?.hashCode() ?: 0)
      result = result * 37 + (endDate?.hashCode() ?: 0)
      result = result * 37 + features.hashCode()
      result = result * 37 + (year?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * id, competitionId and name always appear, passed through sanitize. startDate, endDate,
   * features and year appear only when they are non-null or non-empty.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    result += """competitionId=${sanitize(competitionId)}"""
    result += """name=${sanitize(name)}"""
    if (startDate != null) result += """startDate=$startDate"""
    if (endDate != null) result += """endDate=$endDate"""
    if (features.isNotEmpty()) result += """features=$features"""
    if (year != null) result += """year=$year"""
    return result.joinToString(prefix = "Season{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, including unknownFields, so a copy keeps the
   * unrecognized bytes unless they are passed explicitly.
   */
  public fun copy(
    id: String = this.id,
    competitionId: String = this.competitionId,
    name: String = this.name,
    startDate: Instant? = this.startDate,
    endDate: Instant? = this.endDate,
    features: List<FeatureType> = this.features,
    year: String? = this.year,
    unknownFields: ByteString = this.unknownFields,
  ): Season = Season(id, competitionId, name, startDate, endDate, features, year, unknownFields)

  public companion object {
    // Length-delimited proto3 adapter registered under a type URL naming common.Season and the
    // source file common.proto; sizing, encoding, decoding, redaction and CREATOR all go through
    // it.
    @JvmField
    public val ADAPTER: ProtoAdapter<Season> = object : ProtoAdapter<Season>(
      com.squareup.wire.FieldEncoding.LENGTH_DELIMITED,
      Season::class,
      "type.googleapis.com/common.Season",
      Syntax.PROTO_3,
      null,
      "common.proto"
    ) {
      // Must skip exactly the fields that encode skips, or the length prefix written for an
      // embedded Season will not match its bytes. For example, an id of "abc" adds 5 bytes: one
      // tag byte, one length byte and three characters.
      override fun encodedSize(`value`: Season): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.competitionId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.competitionId)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
        if (value.startDate != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(4, value.startDate)
        if (value.endDate != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(5, value.endDate)
        size += FeatureType.ADAPTER.asRepeated().encodedSizeWithTag(6, value.features)
        // year uses the STRING_VALUE wrapper, so a non-null empty year is still written while an
        // empty name is left out; this keeps a null year and an empty year distinct on the wire.
        if (value.year != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(7, value.year)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Season) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.competitionId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.competitionId)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        if (value.startDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.startDate)
        if (value.endDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5, value.endDate)
        FeatureType.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.features)
        if (value.year != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, value.year)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the calls run from the highest tag
      // down, with unknownFields first, and produce the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: Season) {
        writer.writeBytes(value.unknownFields)
        if (value.year != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, value.year)
        FeatureType.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.features)
        if (value.endDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5, value.endDate)
        if (value.startDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.startDate)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        if (value.competitionId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.competitionId)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // Every scalar starts from its proto3 default, so a missing tag leaves it empty or null. If
      // a scalar tag repeats, the later value wins, while tag 6 values accumulate in order. Any
      // other tag goes to readUnknownField and ends up in the bytes that forEachTag returns.
      override fun decode(reader: ProtoReader): Season {
        var id: String = ""
        var competitionId: String = ""
        var name: String = ""
        var startDate: Instant? = null
        var endDate: Instant? = null
        val features = mutableListOf<FeatureType>()
        var year: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> competitionId = ProtoAdapter.STRING.decode(reader)
            3 -> name = ProtoAdapter.STRING.decode(reader)
            4 -> startDate = ProtoAdapter.INSTANT.decode(reader)
            5 -> endDate = ProtoAdapter.INSTANT.decode(reader)
            // A feature number that FeatureType.ADAPTER cannot map is not dropped. It is recorded
            // as an unknown varint under tag 6, so re-encoding writes it back even though the
            // features list leaves it out.
            6 -> try {
              FeatureType.ADAPTER.tryDecode(reader, features)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> year = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Season(
          id = id,
          competitionId = competitionId,
          name = name,
          startDate = startDate,
          endDate = endDate,
          features = features,
          year = year,
          unknownFields = unknownFields
        )
      }

      // Passes startDate, endDate and year through their adapters' redact and discards
      // unknownFields; id, competitionId, name and features are carried over unchanged.
      override fun redact(`value`: Season): Season = value.copy(
        startDate = value.startDate?.let(ProtoAdapter.INSTANT::redact),
        endDate = value.endDate?.let(ProtoAdapter.INSTANT::redact),
        year = value.year?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Builds the Parcelable creator from ADAPTER, so a parceled Season travels in its protobuf
    // form.
    @JvmField
    public val CREATOR: Parcelable.Creator<Season> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
