/*
 * Models a category message with an integer id, a name, a sport id, an optional country code and a
 * list of FeatureType values, and keeps unrecognised tags as raw bytes. The companion ADAPTER
 * encodes the three scalar fields only when they differ from 0 or "". Decoding restores those same
 * defaults when a tag is absent, so a value round-trips unchanged. The country code uses a wrapper
 * adapter, which keeps null distinct from an empty string. CREATOR builds on the same ADAPTER, and
 * copy is the way to derive changed instances.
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

class Category(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val id: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val name: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "sportId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val sportId: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "countryCode",
    schemaIndex = 3
  )
  val countryCode: String? = null,
  features: List<FeatureType> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Category, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 5,
    adapter = "com.ixvavan.FeatureType#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 4
  )
  /**
   * Field tag 5 holds enum values. Numbers the enum does not know are not kept here; the decode
   * method moves them into unknownFields.
   */
  val features: List<FeatureType> = immutableCopyOf("features", features)

  override fun newBuilder(): Nothing = throw
      /**
       * Always throws AssertionError, so use copy instead.
       */
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Category) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (sportId != other.sportId) return false
    if (countryCode != other.countryCode) return false
    if (features != other.features) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Integer fields are added directly rather than hashed. For example, id 5 adds 5 after
      // multiplying the running result by 37.
      result = result * 37 + id
      result = result * 37 + name.hashCode()
      result = result * 37 + sportId
      result = result * 37 + (countryCode?.hashCode() ?: 0)
      result = result * 37 + features.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The three scalar fields are always printed, even at their defaults. The country code and
    // features appear only when present.
    result += """id=$id"""
    // The name is passed through sanitize before it is embedded in the output.
    result += """name=${sanitize(name)}"""
    result += """sportId=$sportId"""
    if (countryCode != null) result += """countryCode=$countryCode"""
    if (features.isNotEmpty()) result += """features=$features"""
    return result.joinToString(prefix = "Category{", separator = ", ", postfix = "}")
  }

  fun copy(
    id: Int = this.id,
    name: String = this.name,
    sportId: Int = this.sportId,
    countryCode: String? = this.countryCode,
    features: List<FeatureType> = this.features,
    unknownFields: ByteString = this.unknownFields
  ): Category = Category(id, name, sportId, countryCode, features, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Category> = object : ProtoAdapter<Category>(
      FieldEncoding.LENGTH_DELIMITED, 
      Category::class, 
      "type.googleapis.com/Category", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      override fun encodedSize(value: Category): Int {
        var size = value.unknownFields.size
        // Mirrors the skip rules in encode so the computed size matches. For example,
        // Category(name = "Soccer") counts only the tag-2 field plus any unknown bytes.
        if (value.id != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        if (value.sportId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.sportId)
        // No default check here: the wrapper field's presence is governed by null rather than by
        // an empty value.
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.countryCode)
        size += FeatureType.ADAPTER.asRepeated().encodedSizeWithTag(5, value.features)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Category) {
        if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.sportId)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.countryCode)
        FeatureType.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.features)
        writer.writeBytes(value.unknownFields)
      }

      // Writes fields in reverse tag order after the unknown bytes, because the reverse writer
      // fills from the end. The result matches the forward encode's layout.
      override fun encode(writer: ReverseProtoWriter, value: Category) {
        writer.writeBytes(value.unknownFields)
        FeatureType.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.features)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.countryCode)
        if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.sportId)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): Category {
        // These start at the same defaults the encoder skips, so omitted tags decode back to 0 and
        // "".
        var id = 0
        var name = ""
        var sportId = 0
        var countryCode: String? = null
        val features = mutableListOf<FeatureType>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.INT32.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> sportId = ProtoAdapter.INT32.decode(reader)
            4 -> countryCode = ProtoAdapter.STRING_VALUE.decode(reader)
            // A tag-5 number with no FeatureType constant is stored as a VARINT unknown field
            // under tag 5. It therefore leaves features shorter but is written back out on
            // re-encode.
            5 -> try { FeatureType.ADAPTER.tryDecode(reader, features) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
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

      // Only countryCode is passed through its adapter's redact, and unknown bytes are dropped.
      // The id, name, sportId and features are kept unchanged.
      override fun redact(value: Category): Category = value.copy(
        countryCode = value.countryCode?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Builds the Parcelable creator on ADAPTER.
    @JvmField
    val CREATOR: Parcelable.Creator<Category> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
