/*
 * Wraps one ordered list of TopPlayerOdd records and converts it to and from protobuf bytes
 * through the companion ADAPTER. Each element travels as its own tag-1 record, so decode restores
 * the list in wire order. redact redacts every element with TopPlayerOdd's adapter and drops
 * unknown bytes.
 */
package com.peldeto.proto.soccer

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

/**
 * The player odds on offer for the top players of the day, in the order the server ranks them.
 */
public class TopPlayerOdds(
  odds: List<TopPlayerOdd> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TopPlayerOdds, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.peldeto.proto.soccer.TopPlayerOdd#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "odds",
    schemaIndex = 0,
  )
  /**
   * Stored as an immutable copy of the argument; the empty default encodes to no bytes at all.
   */
  public val odds: List<TopPlayerOdd> = immutableCopyOf("odds", odds)

  /**
   * Always throws AssertionError; use copy to replace the list.
   */
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; " +
          "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Order-sensitive: the same odds in another order are unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TopPlayerOdds) return false
    if (unknownFields != other.unknownFields) return false
    if (odds != other.odds) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached in super.hashCode; an unknown-field hash of 5 and a list hash of 4 give 5*37+4 = 189.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + odds.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints as TopPlayerOdds{}.
    if (odds.isNotEmpty()) result += """odds=$odds"""
    return result.joinToString(prefix = "TopPlayerOdds{", separator = ", ", postfix = "}")
  }

  public fun copy(
    odds: List<TopPlayerOdd> = this.odds,
    unknownFields: ByteString = this.unknownFields,
  ): TopPlayerOdds = TopPlayerOdds(odds, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TopPlayerOdds> = object : ProtoAdapter<TopPlayerOdds>(
      FieldEncoding.LENGTH_DELIMITED, 
      TopPlayerOdds::class, 
      "type.googleapis.com/soccer.TopPlayerOdds", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      public override fun encodedSize(`value`: TopPlayerOdds): Int {
        var size = value.unknownFields.size
        // Adds tag, length prefix and body for each element; an empty list adds 0.
        size += TopPlayerOdd.ADAPTER.asRepeated().encodedSizeWithTag(1, value.odds)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: TopPlayerOdds) {
        TopPlayerOdd.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.odds)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: TopPlayerOdds) {
        // Unknown bytes are written first because this writer fills from the end, which leaves
        // them after the odds in the output.
        writer.writeBytes(value.unknownFields)
        TopPlayerOdd.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.odds)
      }

      public override fun decode(reader: ProtoReader): TopPlayerOdds {
        val odds = mutableListOf<TopPlayerOdd>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one element, keeping wire order.
            1 -> odds.add(TopPlayerOdd.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TopPlayerOdds(
          odds = odds,
          unknownFields = unknownFields
        )
      }

      // Unknown bytes are cleared, and each element is replaced by its redacted form in the same
      // order.
      public override fun redact(`value`: TopPlayerOdds): TopPlayerOdds = value.copy(
        odds = value.odds.redactElements(TopPlayerOdd.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<TopPlayerOdds> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
