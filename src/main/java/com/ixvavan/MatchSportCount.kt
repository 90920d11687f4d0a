/*
 * Models a proto3 message with two int32 fields, sportId and count, and supplies the ProtoAdapter
 * that sizes, encodes, decodes and redacts it. It is the element type of MatchSportCounts, whose
 * adapter calls this ADAPTER once per list entry. Zero values are never written and decode back as
 * zero. Tags this class does not recognise are kept in unknownFields, compared in equals and
 * hashCode, and written back by both encoders.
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
import okio.ByteString

class MatchSportCount(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "sportId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val sportId: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val count: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MatchSportCount, Nothing>(ADAPTER, unknownFields) {
  public fun copy(
    sportId: Int = this.sportId,
    count: Int = this.count,
    unknownFields: ByteString = this.unknownFields,
  ): MatchSportCount = MatchSportCount(sportId, count, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MatchSportCount) return false
    if (unknownFields != other.unknownFields) return false
    if (sportId != other.sportId) return false
    if (count != other.count) return false
    return true
  }

  /**
   * The hash is cached lazily, with 0 in super.hashCode meaning "not computed yet". Example: if
   * empty unknownFields hash to h, then sportId 2 and count 3 give (h * 37 + 2) * 37 + 3.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sportId.hashCode()
      result = result * 37 + count.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Both ints are printed even when zero, although zeros are never encoded.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "sportId=$sportId"
    result += "count=$count"
    return result.joinToString(prefix = "MatchSportCount{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MatchSportCount> = object : ProtoAdapter<MatchSportCount>(
      FieldEncoding.LENGTH_DELIMITED, 
      MatchSportCount::class, 
      "type.googleapis.com/MatchSportCount", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      // Each nonzero int costs one tag byte plus its varint, and a negative int32 is sign-extended
      // to ten varint bytes. Example: sportId 5 and count 300 give 2 + 3 = 5 bytes; count -1 alone
      // gives 11. Must agree with encode for enclosing length prefixes to be right.
      override fun encodedSize(value: MatchSportCount): Int {
        var size = value.unknownFields.size
        if (value.sportId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.sportId)
        if (value.count != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.count)
        return size
      }

      override fun encode(writer: ProtoWriter, value: MatchSportCount) {
        if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.sportId)
        if (value.count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.count)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer takes unknownFields first, then tag 2 before tag 1, giving the forward
      // order 1, 2, unknownFields.
      override fun encode(writer: ReverseProtoWriter, value: MatchSportCount) {
        writer.writeBytes(value.unknownFields)
        if (value.count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.count)
        if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.sportId)
      }

      // A tag that never appears leaves 0, and a repeated tag overwrites the earlier value.
      override fun decode(reader: ProtoReader): MatchSportCount {
        var sportId: Int = 0
        var count: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sportId = ProtoAdapter.INT32.decode(reader)
            2 -> count = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MatchSportCount(
          sportId = sportId,
          count = count,
          unknownFields = unknownFields
        )
      }

      // Neither field is marked redacted, so only unknownFields is cleared.
      override fun redact(value: MatchSportCount): MatchSportCount = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Built from ADAPTER, so parceling relies on the same encoding as the adapter.
    @JvmField
    public val CREATOR: Parcelable.Creator<MatchSportCount> = AndroidMessage.newCreator(ADAPTER)
  }
}
