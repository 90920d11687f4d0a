/*
 * Holds one page of notification buckets and the token for the next page, encoded as a proto3
 * message. nextPage uses the StringValue wrapper, so null and the empty string stay distinct. A
 * null token writes no tag 2, while "" still writes one. decode sets nextPage only when tag 2
 * arrives. Each bucket is its own tag 1 record, decoded by Bucket's adapter in arrival order. The
 * size method and both encoders must skip and include the same fields.
 */
package com.norrivia.social.data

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
import com.squareup.wire.internal.redactElements

/**
 * A page of notification buckets and the token of the next page (null on the last page).
 */
class Buckets(
  buckets: List<Bucket> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 1,
  )
  public val nextPage: String? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<Buckets, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.norrivia.social.data.Bucket#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Backs tag 1; decode builds a mutable list, which reaches this property through
   * immutableCopyOf, and both encoders and equals read it from here.
   */
  public val buckets: List<Bucket> = immutableCopyOf("buckets", buckets)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Buckets) return false
    if (unknownFields != other.unknownFields) return false
    if (buckets != other.buckets) return false
    // Compares nextPage exactly, so a null token and an empty one make two pages unequal.
    if (nextPage != other.nextPage) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the inherited field, with 0 meaning not computed; a null nextPage adds 0 to the
    // mix.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + buckets.hashCode()
      result = result * 37 + (nextPage?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (buckets.isNotEmpty()) result += """buckets=$buckets"""
    // nextPage is printed raw here, without sanitize.
    if (nextPage != null) result += """nextPage=$nextPage"""
    return result.joinToString(prefix = "Buckets{", separator = ", ", postfix = "}")
  }

  public fun copy(
    buckets: List<Bucket> = this.buckets,
    nextPage: String? = this.nextPage,
    unknownFields: UnknownFields = this.unknownFields,
  ): Buckets = Buckets(buckets, nextPage, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<Buckets> = object : ProtoAdapter<Buckets>(
      FieldEncoding.LENGTH_DELIMITED,
      Buckets::class,
      "type.googleapis.com/Buckets",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      override fun encodedSize(value: Buckets): Int {
        var size = value.unknownFields.size
        size += Bucket.ADAPTER.asRepeated().encodedSizeWithTag(1, value.buckets)
        // Example: nextPage "ab" becomes a wrapper message of 4 bytes (inner key, length and 2
        // characters). Tag 2 adds its own key and length byte, so the field costs 6 bytes in all.
        if (value.nextPage != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.nextPage)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Buckets) {
        Bucket.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.buckets)
        if (value.nextPage != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.nextPage)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: Buckets) {
        // The fields go in reverse because this writer prepends, so the output still reads tag 1
        // records, then tag 2, then the unknown bytes.
        writer.writeBytes(value.unknownFields)
        if (value.nextPage != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.nextPage)
        Bucket.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.buckets)
      }

      override fun decode(reader: ProtoReader): Buckets {
        val buckets = mutableListOf<Bucket>()
        var nextPage: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> buckets.add(Bucket.ADAPTER.decode(reader))
            // A later tag 2 replaces the token read earlier.
            2 -> nextPage = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Buckets(
          buckets = buckets,
          nextPage = nextPage,
          unknownFields = unknownFields
        )
      }

      // Each bucket goes through Bucket's redact and the token through STRING_VALUE's redact.
      // Unknown bytes are dropped.
      override fun redact(value: Buckets): Buckets = value.copy(
        buckets = value.buckets.redactElements(Bucket.ADAPTER),
        nextPage = value.nextPage?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    // Lets a page of buckets cross an Android Parcel, encoding and decoding through ADAPTER.
    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<Buckets> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
