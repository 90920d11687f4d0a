/*
 * Models a soccer team as an immutable proto3 message whose companion ADAPTER sizes, writes, reads
 * and redacts it in protobuf wire format. decode reads every tag before building a Team, and
 * unrecognized tags are kept as unknownFields. encode writes those bytes back, so they survive a
 * round trip. equals, hashCode and copy cover the same seven values, unknownFields included, and
 * CREATOR reuses ADAPTER to move a Team through an Android Parcel.
 */
package com.peldeto.proto.soccer

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import com.peldeto.proto.common.FeatureType
import okio.ByteString

/**
 * A team in soccer.
 */
class Team(
  /**
   * The team's unique ID.
   */
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val id: String = "",
  /**
   * The ID of the sport this team belongs to.
   */
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "sportId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val sportId: Int = 0,
  /**
   * The team's common name.
   */
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val name: String = "",
  /**
   * The team's short code.
   */
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "shortCode",
    schemaIndex = 3,
  )
  val shortCode: String? = null,
  /**
   * The code of the country the team belongs to.
   */
  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "countryCode",
    schemaIndex = 4,
  )
  val countryCode: String? = null,
  features: List<FeatureType> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Team, Nothing>(ADAPTER, unknownFields) {
  /**
   * The list of features supported by the team.
   */
  @WireField(
    tag = 6,
    adapter = "com.peldeto.proto.common.FeatureType#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 5,
  )
  /**
   * The caller's list passes through immutableCopyOf, labelled with the proto field name, before
   * it is stored, so decode can hand over its own mutable accumulator; an empty list is the
   * field's default.
   */
  val features: List<FeatureType> = immutableCopyOf("features", features)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.ERROR,
  )
  /**
   * Always throws; the ERROR-level deprecation stops Kotlin callers from compiling a call, so use
   * copy with named arguments to derive a changed Team.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Every parameter defaults to this instance's value, so team.copy(name = "B") keeps id, sportId,
   * both codes, features and unknownFields and swaps only the name.
   */
  fun copy(
    id: String = this.id,
    sportId: Int = this.sportId,
    name: String = this.name,
    shortCode: String? = this.shortCode,
    countryCode: String? = this.countryCode,
    features: List<FeatureType> = this.features,
    unknownFields: ByteString = this.unknownFields,
  ): Team = Team(id, sportId, name, shortCode, countryCode, features, unknownFields)

  /**
   * unknownFields take part, so two teams with equal known fields but different preserved bytes
   * are unequal; the nullable codes treat null and an empty string as different.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Team) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (sportId != other.sportId) return false
    if (name != other.name) return false
    if (shortCode != other.shortCode) return false
    if (countryCode != other.countryCode) return false
    if (features != other.features) return false
    return true
  }

  /**
   * Caches the hash in the base message's hashCode field, with 0 meaning not yet computed, so a
   * fold that yields 0 is recomputed on each call. Each step is result*37 plus the next field's
   * hash, and a null code adds 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + sportId.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + (shortCode?.hashCode() ?: 0)
      result = result * 37 + (countryCode?.hashCode() ?: 0)
      result = result * 37 + features.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Only id and name go through sanitize; null codes and empty features are left out and
   * unknownFields never appear, so a default Team prints as Team{id=, sportId=0, name=}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    result += """sportId=$sportId"""
    result += """name=${sanitize(name)}"""
    if (shortCode != null) result += """shortCode=$shortCode"""
    if (countryCode != null) result += """countryCode=$countryCode"""
    if (features.isNotEmpty()) result += """features=$features"""
    return result.joinToString(prefix = "Team{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Team> = object : ProtoAdapter<Team>(
      FieldEncoding.LENGTH_DELIMITED, 
      Team::class, 
      "type.googleapis.com/soccer.Team", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // Must count exactly what encode writes: OMIT_IDENTITY fields add nothing at their defaults
      // (sportId 0 adds 0 bytes), but a non-null code counts even when empty, since a
      // StringValue's presence is the null check alone.
      override fun encodedSize(`value`: Team): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.sportId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.sportId)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
        if (value.shortCode != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, 
            value.shortCode)
        if (value.countryCode != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5, 
            value.countryCode)
        size += FeatureType.ADAPTER.asRepeated().encodedSizeWithTag(6, value.features)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Team) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.sportId)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        if (value.shortCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4,
            value.shortCode)
        if (value.countryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5,
            value.countryCode)
        // asRepeated writes one tag-6 entry per feature rather than a packed block, and nothing
        // for an empty list.
        FeatureType.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.features)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so emitting unknown bytes first and id
      // last yields the same byte order as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: Team) {
        writer.writeBytes(value.unknownFields)
        FeatureType.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.features)
        if (value.countryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5,
            value.countryCode)
        if (value.shortCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4,
            value.shortCode)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.sportId)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // Fields start at their proto3 defaults, so absent tags leave id and name empty, sportId 0
      // and both codes null; a scalar tag seen twice keeps its last value.
      override fun decode(reader: ProtoReader): Team {
        var id: String = ""
        var sportId: Int = 0
        var name: String = ""
        var shortCode: String? = null
        var countryCode: String? = null
        val features = mutableListOf<FeatureType>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> sportId = ProtoAdapter.INT32.decode(reader)
            3 -> name = ProtoAdapter.STRING.decode(reader)
            4 -> shortCode = ProtoAdapter.STRING_VALUE.decode(reader)
            5 -> countryCode = ProtoAdapter.STRING_VALUE.decode(reader)
            // A feature number with no FeatureType constant is not dropped: it is stored as an
            // unknown varint under tag 6, which encode later writes back out.
            6 -> try {
              FeatureType.ADAPTER.tryDecode(reader, features)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return Team(
          id = id,
          sportId = sportId,
          name = name,
          shortCode = shortCode,
          countryCode = countryCode,
          features = features,
          unknownFields = unknownFields
        )
      }

      // Only the two codes go through STRING_VALUE.redact and unknownFields are cleared; id,
      // sportId, name and features are copied unchanged.
      override fun redact(`value`: Team): Team = value.copy(
        shortCode = value.shortCode?.let { ProtoAdapter.STRING_VALUE.redact(it) },
        countryCode = value.countryCode?.let { ProtoAdapter.STRING_VALUE.redact(it) },
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Builds the Parcel creator from ADAPTER, so parceling uses the same protobuf encoding as
     * encode and decode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Team> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
