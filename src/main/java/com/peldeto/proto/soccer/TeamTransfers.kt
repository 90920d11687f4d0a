/*
 * Holds a repeated list of TeamTransfer messages as an immutable proto3 message, and pairs it with
 * the single ADAPTER in its companion that sizes, encodes, decodes and redacts it. Construction
 * copies the given list into an immutable one. Bytes read for any tag other than 1 are kept in
 * unknownFields, so a decode followed by an encode preserves them. CREATOR wraps that same
 * adapter, so Android parceling carries the protobuf bytes.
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

public class TeamTransfers(
  transfers: List<TeamTransfer> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TeamTransfers, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.peldeto.proto.soccer.TeamTransfer#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * Copies into an immutable list, so later changes to the caller's list cannot alter this
   * message.
   */
  public val transfers: List<TeamTransfer> = immutableCopyOf("transfers", transfers)

  /**
   * Always throws; callers change a value through copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TeamTransfers) return false
    // Retained unknown bytes take part in equality, so two messages with the same transfers but
    // different unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (transfers != other.transfers) return false
    return true
  }

  public override fun hashCode(): Int {
    // A zero in the inherited cache means not yet computed, so a message whose hash really is 0 is
    // recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + transfers.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a default instance prints as TeamTransfers{}.
    if (transfers.isNotEmpty()) result += """transfers=$transfers"""
    return result.joinToString(prefix = "TeamTransfers{", separator = ", ", postfix = "}")
  }

  public fun copy(
    transfers: List<TeamTransfer> = this.transfers,
    unknownFields: ByteString = this.unknownFields
  ): TeamTransfers = TeamTransfers(transfers, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TeamTransfers> = object :
        ProtoAdapter<TeamTransfers>(
      FieldEncoding.LENGTH_DELIMITED, 
      TeamTransfers::class, 
      "type.googleapis.com/soccer.TeamTransfers", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      public override fun encodedSize(`value`: TeamTransfers): Int {
        var size = value.unknownFields.size
        // Each element is sized as its own length-delimited tag 1 record, so an empty list adds
        // nothing.
        size += TeamTransfer.ADAPTER.asRepeated().encodedSizeWithTag(1, value.transfers)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: TeamTransfers) {
        TeamTransfer.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.transfers)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: TeamTransfers) {
        // The reverse writer fills its buffer from the end, so writing unknown bytes first yields
        // the same final order as the forward encode.
        writer.writeBytes(value.unknownFields)
        TeamTransfer.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.transfers)
      }

      public override fun decode(reader: ProtoReader): TeamTransfers {
        val transfers = mutableListOf<TeamTransfer>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Every tag 1 record appends one element, keeping the order in which they arrive.
            1 -> transfers.add(TeamTransfer.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TeamTransfers(
          transfers = transfers,
          unknownFields = unknownFields
        )
      }

      // Unknown bytes are dropped because their content cannot be inspected, and each element is
      // redacted by its own adapter.
      public override fun redact(`value`: TeamTransfers): TeamTransfers = value.copy(
        transfers = value.transfers.redactElements(TeamTransfer.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<TeamTransfers> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
