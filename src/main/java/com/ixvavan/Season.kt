/*
 * Holds one season as a proto3 message that can be encoded to protobuf bytes, decoded back, and
 * passed as an Android Parcelable. The companion ADAPTER does all the byte work. Its size and both
 * encode paths skip fields that hold their proto3 defaults. Its decode path collects tags into
 * locals, builds an immutable Season, and keeps tags it cannot read as unknownFields. equals,
 * hashCode and toString cover the six fields plus unknownFields. Because newBuilder throws, copy
 * is how to derive a changed instance.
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
import java.time.Instant
import okio.ByteString

class Season(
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
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "startDate",
    schemaIndex = 2,
  )
  val startDate: Instant? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "endDate",
    schemaIndex = 3,
  )
  val endDate: Instant? = null,
  features: List<FeatureType> = emptyList(),
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "platformId",
    schemaIndex = 5,
  )
  val platformId: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Season, Nothing>(ADAPTER, unknownFields) {

  /**
   * Tag 5 is REPEATED rather than OMIT_IDENTITY, so an empty list is this field's default and
   * writes nothing.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.ixvavan.FeatureType#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 4,
  )
  /**
   * Stored as an immutable copy, so later changes to the list passed in, such as decode's mutable
   * list, cannot alter this message.
   */
  val features: List<FeatureType> = immutableCopyOf("features", features)

  /** The season's year as the season pickers show it: its name ("2024/2025"), null without one. */
  val year: String?
    get() = name.ifEmpty { null }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Field order, tags and default-skipping rules must match across encodedSize and both encode
     * methods. Otherwise the precomputed size and the written bytes disagree.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Season> = object : ProtoAdapter<Season>(
      FieldEncoding.LENGTH_DELIMITED, 
      Season::class, 
      "type.googleapis.com/Season",
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      override fun encodedSize(`value`: Season): Int {
        var size = value.unknownFields.size
        // Default values are left out, so Season() with empty unknownFields sizes to 0 bytes.
        if (value.id != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        if (value.startDate != null) size +=
            ProtoAdapter.INSTANT.encodedSizeWithTag(3, value.startDate)
        if (value.endDate != null) size +=
            ProtoAdapter.INSTANT.encodedSizeWithTag(4, value.endDate)
        // No guard is needed here, because an empty list contributes 0 bytes to the size.
        size +=
            FeatureType.ADAPTER.asRepeated().encodedSizeWithTag(5, value.features)
        // STRING_VALUE is a wrapper type, so a non-null "" is still counted and written. This
        // differs from name, where "" is dropped.
        if (value.platformId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6,
            value.platformId)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Season) {
        if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.startDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 3,
            value.startDate)
        if (value.endDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4,
            value.endDate)
        FeatureType.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.features)
        if (value.platformId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6,
            value.platformId)
        // Unknown fields go after the known ones, so data read from a newer schema survives a
        // decode/encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backward. The calls are therefore the
      // mirror image of the forward encode, with unknownFields first and tag 1 last, which yields
      // the same byte layout.
      override fun encode(writer: ReverseProtoWriter, `value`: Season) {
        writer.writeBytes(value.unknownFields)
        if (value.platformId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6,
            value.platformId)
        FeatureType.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.features)
        if (value.endDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4,
            value.endDate)
        if (value.startDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 3,
            value.startDate)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): Season {
        // Locals start at proto3 defaults, so an absent tag leaves id 0, name "", and null
        // instants or platformId. If a scalar tag repeats, the later value overwrites the earlier
        // one.
        var id: Int = 0
        var name: String = ""
        var startDate: Instant? = null
        var endDate: Instant? = null
        val features = mutableListOf<FeatureType>()
        var platformId: String? = null
        // forEachTag returns the bytes gathered by readUnknownField and addUnknownField as the
        // unknownFields value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.INT32.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> startDate = ProtoAdapter.INSTANT.decode(reader)
            4 -> endDate = ProtoAdapter.INSTANT.decode(reader)
            // A number with no FeatureType constant is not dropped. It is stored as a VARINT
            // unknown field under tag 5, so re-encoding still writes it.
            5 -> try {
              FeatureType.ADAPTER.tryDecode(reader, features)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> platformId = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Season(
          id = id,
          name = name,
          startDate = startDate,
          endDate = endDate,
          features = features,
          platformId = platformId,
          unknownFields = unknownFields
        )
      }

      // Only startDate, endDate and platformId are passed through their adapters' redact, and
      // unknownFields are discarded. id, name and features stay unchanged.
      override fun redact(`value`: Season): Season = value.copy(
        startDate = value.startDate?.let(ProtoAdapter.INSTANT::redact),
        endDate = value.endDate?.let(ProtoAdapter.INSTANT::redact),
        platformId = value.platformId?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels the message through ADAPTER, so the parcel carries its protobuf encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Season> = AndroidMessage.newCreator(ADAPTER)
  }

  /**
   * Always throws, so callers must use copy to build a modified instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Season) return false
    // Two seasons with equal known fields but different unknown bytes compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (startDate != other.startDate) return false
    if (endDate != other.endDate) return false
    if (features != other.features) return false
    if (platformId != other.platformId) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class caches the hash, with 0 meaning it has not been computed yet. A hash that
    // really comes out as 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id
      result = result * 37 + name.hashCode()
      result = result * 37 + (startDate?.hashCode() ?: 0)
      result = result * 37 + (endDate?.hashCode() ?: 0)
      result = result * 37 + features.hashCode()
      result = result * 37 + (platformId?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "id=$id"
    result += """name=${sanitize(name)}"""
    // id and name always appear in the output, while nullable fields and an empty features list
    // are left out.
    if (startDate != null) result += """startDate=$startDate"""
    if (endDate != null) result += """endDate=$endDate"""
    if (features.isNotEmpty()) result += """features=$features"""
    if (platformId != null) result += """platformId=$platformId"""
    return result.joinToString(prefix = "Season{", separator = ", ", postfix = "}")
  }

  /**
   * The features list passes back through the constructor, which makes a fresh immutable copy of
   * it.
   */
  fun copy(
    id: Int = this.id,
    name: String = this.name,
    startDate: Instant? = this.startDate,
    endDate: Instant? = this.endDate,
    features: List<FeatureType> = this.features,
    platformId: String? = this.platformId,
    unknownFields: ByteString = this.unknownFields,
  ): Season = Season(id, name, startDate, endDate, features, platformId, unknownFields)
}
