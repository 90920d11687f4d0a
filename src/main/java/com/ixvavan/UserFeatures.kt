/*
 * Models a proto3 message holding a repeated string field at tag 1, along with the raw bytes of
 * any unrecognized fields. The companion ADAPTER writes each list element as its own tag-1 record
 * and gathers those records back, in order, when decoding. All other tags are kept in
 * unknownFields. CREATOR reuses ADAPTER for Parcelable support, and equals, hashCode, toString and
 * copy all work from the list and the unknown bytes.
 */
package com.ixvavan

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

public class UserFeatures(
  features: List<String> = emptyList(),
  unknownFields: l_2 = l_2.EMPTY,
) : AndroidMessage<UserFeatures, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The stored property is the result of immutableCopyOf on the constructor argument, not the
   * argument itself. An empty list is the proto3 default and encodes to nothing.
   */
  public val features: List<String> = immutableCopyOf("features", features)

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  /**
   * List equality is element by element in order, so the same strings in a different order, or
   * with a duplicate, make two messages unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserFeatures) return false
    if (unknownFields != other.unknownFields) return false
    if (features != other.features) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning "not computed yet". A result that happens
   * to be 0 is therefore recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + features.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints as "UserFeatures{}", while a non-empty list is passed through sanitize
    // before printing.
    if (features.isNotEmpty()) result += """features=${sanitize(features)}"""
    return result.joinToString(prefix = "UserFeatures{", separator = ", ", postfix = "}")
  }

  public fun copy(features: List<String> = this.features, unknownFields: l_2 =
      this.unknownFields): UserFeatures = UserFeatures(features, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UserFeatures> = object : ProtoAdapter<UserFeatures>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserFeatures::class, 
      "type.googleapis.com/UserFeatures", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      // Each string adds a one-byte tag key, a length varint and its UTF-8 bytes. For example,
      // ["a","bc"] gives (1+1+1)+(1+1+2) = 7 bytes, and an empty list adds 0.
      override fun encodedSize(`value`: UserFeatures): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.features)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UserFeatures) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.features)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes are written first because the reverse writer fills backward, which leaves
      // them after the tag-1 records in the final output.
      override fun encode(writer: ReverseProtoWriter, `value`: UserFeatures) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.features)
      }

      // Every tag-1 occurrence appends one string, so repeated and interleaved records keep their
      // arrival order and any duplicates.
      override fun decode(reader: ProtoReader): UserFeatures {
        val features = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> features.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return UserFeatures(
          features = features,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared, and the feature strings are kept unchanged in the
      // redacted copy.
      override fun redact(`value`: UserFeatures): UserFeatures = value.copy(
        unknownFields = l_2.EMPTY
      )
    }

    // Parcelable support goes through ADAPTER, so a parceled instance carries the same tag-1
    // records and unknown bytes as encode.
    @JvmField
    public val CREATOR: Parcelable.Creator<UserFeatures> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
