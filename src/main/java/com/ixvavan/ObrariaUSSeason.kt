/*
 * A proto3 season record built on Wire, carrying an id, name, year, type enum, a repeated feature
 * list and an optional wrapped country code, and usable as an Android Parcelable. The companion
 * ADAPTER does all wire work: sizing, forward and reverse encoding, decoding and redaction.
 * Decoding gathers values into locals and builds the message through the constructor. Encoding
 * leaves out values equal to their proto3 defaults. Tags it does not know and enum numbers it
 * cannot map are kept in unknownFields and written back out on encode.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The OMIT_IDENTITY fields default to an empty string, zero or the unknown enum constant, and are
 * not written when they hold those values; countryCode uses the STRING_VALUE wrapper, so null
 * (absent) stays distinct from an empty string.
 */
class ObrariaUSSeason(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val name: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val year: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.ixvavan.ObrariaUSSeasonType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val type: ObrariaUSSeasonType = ObrariaUSSeasonType.SPORTRADARUSSEASONTYPE_UNKNOWN,
  features: List<FeatureType> = emptyList(),
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "countryCode",
    schemaIndex = 5,
  )
  val countryCode: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ObrariaUSSeason, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 5,
    adapter = "com.ixvavan.FeatureType#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 4,
  )
  /**
   * features is a plain constructor parameter, so the annotation sits on this body property;
   * decode passes its own mutable list in here, which immutableCopyOf wraps under the name
   * "features".
   */
  val features: List<FeatureType> = immutableCopyOf("features", features)

  /**
   * Always throws, so the only way to get a changed instance is copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Builds a new instance through the constructor, so features goes through immutableCopyOf again;
   * redact relies on this.
   */
  fun copy(
    id: String = this.id,
    name: String = this.name,
    year: Int = this.year,
    type: ObrariaUSSeasonType = this.type,
    features: List<FeatureType> = this.features,
    countryCode: String? = this.countryCode,
    unknownFields: ByteString = this.unknownFields,
  ): ObrariaUSSeason = ObrariaUSSeason(id, name, year, type, features, countryCode,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ObrariaUSSeason) return false
    // Retained unknown bytes take part in equality, so two messages with identical known fields
    // but different unknownFields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (year != other.year) return false
    if (type != other.type) return false
    if (features != other.features) return false
    if (countryCode != other.countryCode) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode with 0 meaning "not yet computed", so a message whose
    // combined hash is truly 0 is recomputed on every call.
    var result = super.hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + id.hashCode()
    result = result * 37 + name.hashCode()
    result = result * 37 + year.hashCode()
    result = result * 37 + type.hashCode()
    result = result * 37 + features.hashCode()
    result = result * 37 + (countryCode?.hashCode() ?: 0)
    super.hashCode = result
    return result
  }

  /**
   * id and name go through sanitize; features is shown only when non-empty and countryCode only
   * when non-null, and unknownFields never appears, e.g. ObrariaUSSeason{id=a, name=, year=0,
   * type=SPORTRADARUSSEASONTYPE_UNKNOWN}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    result += """name=${sanitize(name)}"""
    result += """year=$year"""
    result += """type=$type"""
    if (features.isNotEmpty()) result += """features=$features"""
    if (countryCode != null) result += """countryCode=$countryCode"""
    return result.joinToString(prefix = "ObrariaUSSeason{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ObrariaUSSeason> = object :
        ProtoAdapter<ObrariaUSSeason>(
      FieldEncoding.LENGTH_DELIMITED,
      ObrariaUSSeason::class,
      "type.googleapis.com/ObrariaUSSeason",
      Syntax.PROTO_3,
      null,
      "ixvaVan.proto"
    ) {
      // Must use the same skip conditions as encode so that the size matches the bytes actually
      // written.
      override fun encodedSize(value: ObrariaUSSeason): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        if (value.year != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.year)
        if (value.type != ObrariaUSSeasonType.SPORTRADARUSSEASONTYPE_UNKNOWN) size +=
            ObrariaUSSeasonType.ADAPTER.encodedSizeWithTag(4, value.type)
        // The repeated adapter is called even for an empty list.
        size += FeatureType.ADAPTER.asRepeated().encodedSizeWithTag(5, value.features)
        if (value.countryCode != null) size +=
            ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6, value.countryCode)
        return size
      }

      // Writes fields in ascending tag order and appends the retained unknown bytes last.
      override fun encode(writer: ProtoWriter, value: ObrariaUSSeason) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.year != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.year)
        if (value.type != ObrariaUSSeasonType.SPORTRADARUSSEASONTYPE_UNKNOWN) ObrariaUSSeasonType.ADAPTER.encodeWithTag(writer,
            4, value.type)
        FeatureType.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.features)
        if (value.countryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6,
            value.countryCode)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the back, so these steps run in the opposite
      // order to the forward encode and yield the same byte layout.
      override fun encode(writer: ReverseProtoWriter, value: ObrariaUSSeason) {
        writer.writeBytes(value.unknownFields)
        if (value.countryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6,
            value.countryCode)
        FeatureType.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.features)
        if (value.type != ObrariaUSSeasonType.SPORTRADARUSSEASONTYPE_UNKNOWN) ObrariaUSSeasonType.ADAPTER.encodeWithTag(writer,
            4, value.type)
        if (value.year != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.year)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // Locals start at proto3 defaults, so absent tags keep them; a scalar tag seen twice keeps
      // the last value, while features accumulates across every tag-5 occurrence.
      override fun decode(reader: ProtoReader): ObrariaUSSeason {
        var id: String = ""
        var name: String = ""
        var year: Int = 0
        var type: ObrariaUSSeasonType = ObrariaUSSeasonType.SPORTRADARUSSEASONTYPE_UNKNOWN
        var countryCode: String? = null
        val features = mutableListOf<FeatureType>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> year = ProtoAdapter.INT32.decode(reader)
            4 -> try {
              type = ObrariaUSSeasonType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number with no constant is stored as a VARINT unknown field, and type
              // keeps whatever it held before.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> try {
              FeatureType.ADAPTER.tryDecode(reader, features)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An unmapped feature number is likewise kept as an unknown field and is not added
              // to the list.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> countryCode = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // unknownFields is the byte string that forEachTag collected from readUnknownField and
        // addUnknownField.
        return ObrariaUSSeason(
          id = id,
          name = name,
          year = year,
          type = type,
          features = features,
          countryCode = countryCode,
          unknownFields = unknownFields
        )
      }

      // Only countryCode passes through the STRING_VALUE redactor; the other known fields are
      // copied unchanged and the retained unknown bytes are dropped.
      override fun redact(`value`: ObrariaUSSeason): ObrariaUSSeason = value.copy(
        countryCode = value.countryCode?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ObrariaUSSeason> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
