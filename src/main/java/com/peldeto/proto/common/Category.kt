/*
 * Holds a sport category as an immutable proto3 message and converts it to and from bytes through
 * Wire. The companion ADAPTER does all the byte work. decode fills local defaults from the tags it
 * reads and then calls the constructor. encode and encodedSize follow the same skip rules, so the
 * computed size matches the bytes written. CREATOR uses the same ADAPTER, so a Parcel round trip
 * uses this wire format. Unrecognized tags and unknown FeatureType numbers are kept in
 * unknownFields and written back out, so they survive a decode followed by a re-encode.
 */
package com.peldeto.proto.common

import okio.ByteString as l_2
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

/**
 * Fields 1 to 3 use OMIT_IDENTITY, so an empty string or 0 is never written and decodes back to
 * the same default. countryCode is a nullable string wrapper: null means absent, while an empty
 * but non-null string is still sent.
 */
class Category(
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
    jsonName = "sportId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val sportId: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "countryCode",
    schemaIndex = 3,
  )
  val countryCode: String? = null,
  features: List<FeatureType> = emptyList(),
  unknownFields: l_2 = l_2.EMPTY,
) : AndroidMessage<Category, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 5,
    adapter = "com.peldeto.proto.common.FeatureType#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 4,
  )
  /**
   * Declared in the body so the constructor argument passes through immutableCopyOf first, with
   * "features" as the field name it reports. equals, hashCode, toString and the adapters all read
   * this property, not the raw argument.
   */
  val features: List<FeatureType> = immutableCopyOf("features", features)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, so instances are never changed through a builder. Kotlin callers use copy
   * instead, and the HIDDEN level keeps this method out of Kotlin code.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps this instance's value, unknownFields included, so a copy
   * re-encodes the same unrecognized bytes.
   */
  fun copy(
    id: String = this.id,
    name: String = this.name,
    sportId: Int = this.sportId,
    countryCode: String? = this.countryCode,
    features: List<FeatureType> = this.features,
    unknownFields: l_2 = this.unknownFields,
  ): Category = Category(id, name, sportId, countryCode, features, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Category) return false
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (sportId != other.sportId) return false
    if (countryCode != other.countryCode) return false
    if (features != other.features) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed, so a hash that really is 0
    // is recomputed on every call. Each step multiplies the running value by 37 and adds the next
    // field's hash; for example, h from unknownFields becomes h*37 + id.hashCode().
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + sportId.hashCode()
      // A null countryCode contributes 0.
      result = result * 37 + (countryCode?.hashCode() ?: 0)
      result = result * 37 + features.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    result += """name=${sanitize(name)}"""
    result += """sportId=$sportId"""
    // sportId is always printed, even when it is 0, while countryCode appears only when non-null
    // and features only when non-empty. id and name go through sanitize first.
    if (countryCode != null) result += """countryCode=$countryCode"""
    if (features.isNotEmpty()) result += """features=$features"""
    return result.joinToString(prefix = "Category{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Category> = object : ProtoAdapter<Category>(
      FieldEncoding.LENGTH_DELIMITED, 
      Category::class, 
      "type.googleapis.com/common.Category", 
      Syntax.PROTO_3, 
      null, 
      "common.proto"
    ) {
      override fun encodedSize(`value`: Category): Int {
        // Starts from the raw unknown bytes and adds each field under exactly the conditions
        // encode uses. asRepeated gives each feature its own tag, so an empty list adds nothing.
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        if (value.sportId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.sportId)
        if (value.countryCode != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.countryCode)
        size += FeatureType.ADAPTER.asRepeated().encodedSizeWithTag(5, value.features)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Category) {
        // Known fields are written in ascending tag order, and the unrecognized bytes come last.
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.sportId)
        if (value.countryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.countryCode)
        FeatureType.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.features)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: Category) {
        // The reverse writer fills its buffer back to front, so steps run in the exact reverse of
        // the forward encode to produce the same byte order.
        writer.writeBytes(value.unknownFields)
        FeatureType.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.features)
        if (value.countryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.countryCode)
        if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.sportId)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): Category {
        var id: String = ""
        var name: String = ""
        var sportId: Int = 0
        var countryCode: String? = null
        val features = mutableListOf<FeatureType>()
        // forEachTag visits every tag and returns the bytes gathered through readUnknownField and
        // addUnknownField. A repeated scalar tag overwrites the earlier value, while each tag 5
        // entry is appended to features.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> sportId = ProtoAdapter.INT32.decode(reader)
            4 -> countryCode = ProtoAdapter.STRING_VALUE.decode(reader)
            5 -> try {
              FeatureType.ADAPTER.tryDecode(reader, features)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // A feature number that FeatureType.fromValue does not know, such as 5, is kept as a
              // varint unknown field under tag 5 instead of failing the decode, so re-encoding
              // writes it back.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return Category(
          id = id,
          name = name,
          sportId = sportId,
          countryCode = countryCode,
          features = features,
          unknownFields = unknownFields
        )
      }

      // Only countryCode is redacted, and unknown fields are replaced with l_2.EMPTY. id, name,
      // sportId and features are kept as they are.
      override fun redact(`value`: Category): Category = value.copy(
        countryCode = value.countryCode?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = l_2.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Android uses this to rebuild a Category from a Parcel, with ADAPTER reading the bytes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Category> = AndroidMessage.newCreator(ADAPTER)
  }
}
