/*
 * Represents a team as a proto3 protobuf message and supplies the Wire adapter that sizes,
 * encodes, decodes and redacts it, plus an Android Parcelable creator built on that adapter.
 * Decoding reads tags into local variables and then calls the constructor, which passes both lists
 * through immutableCopyOf. Encoding skips id, name and sportId when they hold zero or empty
 * values, and skips the three optional strings when they are null. Equality and hashing include
 * the preserved unknown fields. The hash is cached in a field inherited from the message base
 * class.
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

/**
 * The fields id, name and sportId use OMIT_IDENTITY, so 0 and "" are never written. The nullable
 * strings use the STRING_VALUE wrapper, so null (absent) stays distinct from an empty string on
 * the wire.
 */
class TeamShort(
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    tag = 1,
  )
  public val id: Int = 0,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
    tag = 2,
  )
  public val name: String = "",
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "countryCode",
    schemaIndex = 2,
    tag = 3,
  )
  public val countryCode: String? = null,
  features: List<FeatureType> = emptyList(),
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "sportId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
    tag = 5,
  )
  public val sportId: Int = 0,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "platformId",
    schemaIndex = 5,
    tag = 6,
  )
  public val platformId: String? = null,
  subTeams: List<SubTeam> = emptyList(),
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "shortCode",
    schemaIndex = 7,
    tag = 8,
  )
  public val shortCode: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TeamShort, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    adapter = "com.ixvavan.FeatureType#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
    tag = 4,
  )
  /**
   * This is a body property rather than a constructor val because the incoming list first goes
   * through immutableCopyOf. The string argument is the schema field name.
   */
  public val features: List<FeatureType> = immutableCopyOf("features", features)

  @field:WireField(
    adapter = "com.ixvavan.SubTeam#ADAPTER",
    jsonName = "subTeams",
    label = WireField.Label.REPEATED,
    schemaIndex = 6,
    tag = 7,
  )
  /**
   * The list passes through immutableCopyOf under the schema name sub_teams, while JSON uses
   * subTeams.
   */
  public val subTeams: List<SubTeam> = immutableCopyOf("sub_teams", subTeams)

  /**
   * This always throws an AssertionError. Use copy to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TeamShort) return false
    // Two messages with identical known fields but different unknown bytes compare as unequal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (countryCode != other.countryCode) return false
    if (features != other.features) return false
    if (sportId != other.sportId) return false
    if (platformId != other.platformId) return false
    if (subTeams != other.subTeams) return false
    if (shortCode != other.shortCode) return false
    return true
  }

  public override fun hashCode(): Int {
    // The inherited hashCode field uses 0 to mean not yet computed, so a message whose real hash
    // is 0 recomputes it on every call. Each step multiplies by 37 and adds the next field. For
    // example, a running value r with id 5 becomes r*37+5. A null nullable string contributes 0
    // through Kotlin's nullable hashCode.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id
      result = result * 37 + name.hashCode()
      result = result * 37 + countryCode.hashCode()
      result = result * 37 + features.hashCode()
      result = result * 37 + sportId
      result = result * 37 + platformId.hashCode()
      result = result * 37 + subTeams.hashCode()
      result = result * 37 + shortCode.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    // Only name goes through sanitize, and the other strings print raw. Null strings and empty
    // lists are left out, but id and sportId always appear, even when 0.
    result += """name=${sanitize(name)}"""
    if (countryCode != null) result += """countryCode=$countryCode"""
    if (features.isNotEmpty()) result += """features=$features"""
    result += """sportId=$sportId"""
    if (platformId != null) result += """platformId=$platformId"""
    if (subTeams.isNotEmpty()) result += """subTeams=$subTeams"""
    if (shortCode != null) result += """shortCode=$shortCode"""
    return result.joinToString(prefix = "TeamShort{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to the current value. The result goes through the constructor, so the
   * lists pass through immutableCopyOf again and unknownFields carry over unless overridden.
   */
  public fun copy(
    id: Int = this.id,
    name: String = this.name,
    countryCode: String? = this.countryCode,
    features: List<FeatureType> = this.features,
    sportId: Int = this.sportId,
    platformId: String? = this.platformId,
    subTeams: List<SubTeam> = this.subTeams,
    shortCode: String? = this.shortCode,
    unknownFields: ByteString = this.unknownFields,
  ): TeamShort = TeamShort(id, name, countryCode, features, sportId, platformId, subTeams, shortCode,
      unknownFields)

  public companion object {
    // The adapter is declared as length-delimited, tied to this type URL, proto3 syntax and the
    // source file ixvaVan.proto.
    @JvmField
    public val ADAPTER: ProtoAdapter<TeamShort> = object : ProtoAdapter<TeamShort>(
      FieldEncoding.LENGTH_DELIMITED, 
      TeamShort::class, 
      "type.googleapis.com/TeamShort", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      override fun encodedSize(`value`: TeamShort): Int {
        // The size starts from unknownFields because both encoders also write them. Every
        // condition here must match encode exactly, or the length prefix written by an enclosing
        // message would disagree with the bytes actually produced.
        var size = value.unknownFields.size
        if (value.id != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        if (value.countryCode != null) size +=
            ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.countryCode)
        // asRepeated writes each enum element with its own tag 4, and an empty list adds nothing.
        size += FeatureType.ADAPTER.asRepeated().encodedSizeWithTag(4, value.features)
        if (value.sportId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.sportId)
        if (value.platformId != null) size +=
            ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6, value.platformId)
        size += SubTeam.ADAPTER.asRepeated().encodedSizeWithTag(7, value.subTeams)
        if (value.shortCode != null) size +=
            ProtoAdapter.STRING_VALUE.encodedSizeWithTag(8, value.shortCode)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TeamShort) {
        // This writes fields in ascending tag order and appends the unknown fields last.
        if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.countryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3,
            value.countryCode)
        FeatureType.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.features)
        if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.sportId)
        if (value.platformId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6,
            value.platformId)
        SubTeam.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.subTeams)
        if (value.shortCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8,
            value.shortCode)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: TeamShort) {
        // ReverseProtoWriter fills its buffer from the end, so these steps run in the exact
        // reverse of the forward encoder. The unknown fields written first end up last, and tag 1
        // written last ends up first, giving the same byte order.
        writer.writeBytes(value.unknownFields)
        if (value.shortCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8,
            value.shortCode)
        SubTeam.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.subTeams)
        if (value.platformId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6,
            value.platformId)
        if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.sportId)
        FeatureType.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.features)
        if (value.countryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3,
            value.countryCode)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): TeamShort {
        // Locals start at the proto3 defaults, so any tag missing from the input leaves its
        // default. If a singular tag repeats, the later assignment wins.
        var id: Int = 0
        var name: String = ""
        var countryCode: String? = null
        val features = mutableListOf<FeatureType>()
        var sportId: Int = 0
        var platformId: String? = null
        val subTeams = mutableListOf<SubTeam>()
        var shortCode: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.INT32.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> countryCode = ProtoAdapter.STRING_VALUE.decode(reader)
            4 -> try {
              // tryDecode appends the value when it maps to a known FeatureType. For an
              // unrecognised number, the catch stores it as a varint unknown field under tag 4, so
              // re-encoding keeps it while features stays unchanged.
              FeatureType.ADAPTER.tryDecode(reader, features)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> sportId = ProtoAdapter.INT32.decode(reader)
            6 -> platformId = ProtoAdapter.STRING_VALUE.decode(reader)
            // Each tag 7 occurrence appends one decoded sub-team, so the input order is kept.
            7 -> subTeams.add(SubTeam.ADAPTER.decode(reader))
            8 -> shortCode = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // This builds through the constructor, so the mutable lists collected above are not stored
        // as they are.
        return TeamShort(
          id = id,
          name = name,
          countryCode = countryCode,
          features = features,
          sportId = sportId,
          platformId = platformId,
          subTeams = subTeams,
          shortCode = shortCode,
          unknownFields = unknownFields
        )
      }

      // The three wrapped strings go through STRING_VALUE.redact, each sub-team is redacted by its
      // own adapter, and the unknown fields are dropped. id, name, sportId and features pass
      // through unchanged.
      override fun redact(`value`: TeamShort): TeamShort = value.copy(
        countryCode = value.countryCode?.let(ProtoAdapter.STRING_VALUE::redact),
        platformId = value.platformId?.let(ProtoAdapter.STRING_VALUE::redact),
        subTeams = value.subTeams.redactElements(SubTeam.ADAPTER),
        shortCode = value.shortCode?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // This fixes the Java serialization version for the class at 0.
    private const val serialVersionUID: Long = 0L

    // Instances are rebuilt from parcels through ADAPTER, so parcel contents follow the same
    // encode and decode path as above.
    @JvmField
    @Suppress("DEPRECATION")
    public val CREATOR: Parcelable.Creator<TeamShort> = AndroidMessage.newCreator(ADAPTER)
  }
}
