/*
 * Wraps a repeated list of MatchSportCount entries under tag 1 in a proto3 message. Its
 * ProtoAdapter hands each element to MatchSportCount.ADAPTER. The constructor stores an immutable
 * copy of the list it is given, and decode builds a mutable list and passes it to that
 * constructor. Redaction clears unknownFields both here and in every element, and tags this class
 * does not recognise are written back after the list.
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
import okio.ByteString

class MatchSportCounts(
  counts: List<MatchSportCount> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MatchSportCounts, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.ixvavan.MatchSportCount#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Copies the caller's list, so later changes to that list do not reach the message.
   */
  public val counts: List<MatchSportCount> = immutableCopyOf("counts", counts)

  public fun copy(counts: List<MatchSportCount> = this.counts, unknownFields: ByteString =
      this.unknownFields): MatchSportCounts  = MatchSportCounts(counts, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MatchSportCounts) return false
    if (unknownFields != other.unknownFields) return false
    if (counts != other.counts) return false
    return true
  }

  /**
   * The list hash covers every element in order. Lists with the same entries in a different order
   * usually hash differently and never compare equal.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + counts.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints as MatchSportCounts{}.
    if (counts.isNotEmpty()) result += "counts=$counts"
    return result.joinToString(prefix = "MatchSportCounts{", separator = ", ", postfix = "}")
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
    public val ADAPTER: ProtoAdapter<MatchSportCounts> = object : ProtoAdapter<MatchSportCounts>(
      FieldEncoding.LENGTH_DELIMITED, 
      MatchSportCounts::class, 
      "type.googleapis.com/MatchSportCounts", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      override fun encodedSize(value: MatchSportCounts): Int {
        var size = value.unknownFields.size
        // asRepeated writes each element as its own tag-1 length-delimited record, since message
        // elements are not packed, and an empty list adds 0 bytes. Example: one element whose body
        // is 2 bytes costs 1 tag byte + 1 length byte + 2 = 4 bytes.
        size += MatchSportCount.ADAPTER.asRepeated().encodedSizeWithTag(1, value.counts)
        return size
      }

      override fun encode(writer: ProtoWriter, value: MatchSportCounts) {
        MatchSportCount.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.counts)
        writer.writeBytes(value.unknownFields)
      }

      // unknownFields go in first because this writer builds from the end, which leaves them after
      // the list in the final bytes.
      override fun encode(writer: ReverseProtoWriter, value: MatchSportCounts) {
        writer.writeBytes(value.unknownFields)
        MatchSportCount.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.counts)
      }

      override fun decode(reader: ProtoReader): MatchSportCounts {
        var counts: MutableList<MatchSportCount> = mutableListOf()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one element in wire order, even when other tags appear
            // between the records.
            1 -> counts.add(MatchSportCount.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return MatchSportCounts(
          counts = counts,
          unknownFields = unknownFields
        )
      }

      // redactElements runs MatchSportCount.ADAPTER.redact on each element, which clears that
      // element's unknownFields.
      override fun redact(value: MatchSportCounts): MatchSportCounts = value.copy(
        counts = value.counts.redactElements(MatchSportCount.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<MatchSportCounts> = AndroidMessage.newCreator(ADAPTER)
  }
}
