/*
 * Models a channel entry as a proto3 message: a numeric broadcast id, optional start and end
 * instants, a name, a repeated list of region strings, and any unrecognised field bytes. The
 * companion ADAPTER converts in both directions. Decode starts from the proto3 defaults,
 * overwrites them tag by tag and constructs the object once at the end. encodedSize and both
 * encoders share the same omission rules (zero id, null instant, empty name, empty list), with the
 * reverse encoder walking the fields backwards. Because instances are never mutated, hashCode
 * caches its result and copy and redact build fresh objects.
 */
package com.ixvavan

import android.os.Parcelable
import okio.ByteString as UnknownFields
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

class TvGuideChannel(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "broadcastId",
    schemaIndex = 0,
  )
  val broadcastId: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "startDate",
    schemaIndex = 1,
  )
  val startDate: Instant? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "endDate",
    schemaIndex = 2,
  )
  val endDate: Instant? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val name: String = "",
  regions: List<String> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<TvGuideChannel, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 4,
  )
  /**
   * Kept out of the constructor so that the stored list is the result of immutableCopyOf on the
   * argument. It is non-null and defaults to empty, which is what toString and the encoders test
   * for.
   */
  val regions: List<String> = immutableCopyOf("regions", regions)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws. Use copy to change fields from Kotlin.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    broadcastId: Int = this.broadcastId,
    startDate: Instant? = this.startDate,
    endDate: Instant? = this.endDate,
    name: String = this.name,
    regions: List<String> = this.regions,
    unknownFields: UnknownFields = this.unknownFields,
  ): TvGuideChannel = TvGuideChannel(broadcastId, startDate, endDate, name, regions, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TvGuideChannel) return false
    // Every field, including the unknown bytes, must match for equality. A channel decoded with
    // extra unrecognised tags differs from one built directly with the same known values.
    if (unknownFields != other.unknownFields) return false
    if (broadcastId != other.broadcastId) return false
    if (startDate != other.startDate) return false
    if (endDate != other.endDate) return false
    if (name != other.name) return false
    if (regions != other.regions) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached zero means not yet computed. Each step multiplies by 37 and adds the next field,
    // wrapping on Int overflow. For example, a running result of 2 and a broadcastId of 5 give 2 *
    // 37 + 5 = 79. A total of exactly 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + broadcastId
      result = result * 37 + (startDate?.hashCode() ?: 0)
      result = result * 37 + (endDate?.hashCode() ?: 0)
      result = result * 37 + name.hashCode()
      result = result * 37 + regions.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // broadcastId and name are always printed, even at their defaults, while the instants and
    // regions appear only when set. The string fields are passed through sanitize before printing.
    result += """broadcastId=$broadcastId"""
    if (startDate != null) result += """startDate=$startDate"""
    if (endDate != null) result += """endDate=$endDate"""
    result += """name=${sanitize(name)}"""
    if (regions.isNotEmpty()) result += """regions=${sanitize(regions)}"""
    return result.joinToString(prefix = "TvGuideChannel{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TvGuideChannel> = object : ProtoAdapter<TvGuideChannel>(
      FieldEncoding.LENGTH_DELIMITED, 
      TvGuideChannel::class, 
      "type.googleapis.com/TvGuideChannel", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      override fun encodedSize(`value`: TvGuideChannel): Int {
        var size = value.unknownFields.size
        // Proto3 identity values are skipped. A broadcastId of 5 costs 2 bytes (one key byte, one
        // value byte), while any negative id needs a ten-byte varint plus its key. These checks
        // must stay in line with both encoders, or the declared size will not match the bytes
        // written.
        if (value.broadcastId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.broadcastId)
        if (value.startDate != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(2, value.startDate)
        if (value.endDate != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(3, value.endDate)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.name)
        // Each region is a separate tagged string, so an empty list contributes 0 bytes.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.regions)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TvGuideChannel) {
        if (value.broadcastId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.broadcastId)
        if (value.startDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 2, value.startDate)
        if (value.endDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 3, value.endDate)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.regions)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: TvGuideChannel) {
        // The writer prepends, so fields go in from last to first: unknown bytes, then tags 5, 4,
        // 3, 2, 1. The finished buffer then reads in the same order as the forward encoder's
        // output.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.regions)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name)
        if (value.endDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 3, value.endDate)
        if (value.startDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 2, value.startDate)
        if (value.broadcastId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.broadcastId)
      }

      override fun decode(reader: ProtoReader): TvGuideChannel {
        var broadcastId = 0
        var startDate: Instant? = null
        var endDate: Instant? = null
        var name = ""
        val regions = mutableListOf<String>()
        // Fields missing from the input keep their defaults, so an omitted name decodes as the
        // same empty string a default instance has. A repeated scalar tag keeps its last value.
        // Each tag 5 appends one region. Unrecognised tags are preserved in unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> broadcastId = ProtoAdapter.INT32.decode(reader)
            2 -> startDate = ProtoAdapter.INSTANT.decode(reader)
            3 -> endDate = ProtoAdapter.INSTANT.decode(reader)
            4 -> name = ProtoAdapter.STRING.decode(reader)
            5 -> regions.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TvGuideChannel(
          broadcastId = broadcastId,
          startDate = startDate,
          endDate = endDate,
          name = name,
          regions = regions,
          unknownFields = unknownFields
        )
      }

      // Only the two instants and the unknown bytes are changed. broadcastId, name and regions are
      // carried over as they are.
      override fun redact(`value`: TvGuideChannel): TvGuideChannel = value.copy(
        startDate = value.startDate?.let(ProtoAdapter.INSTANT::redact),
        endDate = value.endDate?.let(ProtoAdapter.INSTANT::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<TvGuideChannel> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
