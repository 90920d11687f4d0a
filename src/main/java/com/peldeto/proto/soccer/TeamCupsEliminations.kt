/*
 * Wraps a team's cup elimination rounds, as a list of CupColumn, in an immutable proto3 message.
 * The companion ADAPTER encodes every round under tag 1 and decodes each tag 1 record back into
 * the list in order, keeping other tags as unknown fields. CREATOR carries the message through an
 * Android Parcel using that adapter.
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
 * List of [CupColumn] objects representing a team's cup elimination rounds.
 */
public class TeamCupsEliminations(
  eliminationRounds: List<CupColumn> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TeamCupsEliminations, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.peldeto.proto.soccer.CupColumn#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "eliminationRounds",
    schemaIndex = 0,
  )
  /**
   * Copies the caller's list, so mutating it afterward leaves this message unchanged.
   */
  public val eliminationRounds: List<CupColumn> =
      immutableCopyOf("elimination_rounds", eliminationRounds)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; use copy to derive a changed instance.
   */
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TeamCupsEliminations) return false
    // Messages that differ only in unread tags still compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (eliminationRounds != other.eliminationRounds) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, where zero means not computed; a real hash of zero is
    // recomputed each time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + eliminationRounds.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints as "TeamCupsEliminations{}".
    if (eliminationRounds.isNotEmpty()) result += """eliminationRounds=$eliminationRounds"""
    return result.joinToString(prefix = "TeamCupsEliminations{", separator = ", ", postfix = "}")
  }

  public fun copy(eliminationRounds: List<CupColumn> = this.eliminationRounds,
      unknownFields: ByteString = this.unknownFields): TeamCupsEliminations =
      TeamCupsEliminations(eliminationRounds, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TeamCupsEliminations> = object :
        ProtoAdapter<TeamCupsEliminations>(
      FieldEncoding.LENGTH_DELIMITED, 
      TeamCupsEliminations::class, 
      "type.googleapis.com/soccer.TeamCupsEliminations", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      override fun encodedSize(value: TeamCupsEliminations): Int {
        var modulo = value.unknownFields.size
        // Each round is sized with its own tag 1 header, and an empty list contributes zero.
        modulo += CupColumn.ADAPTER.asRepeated().encodedSizeWithTag(1, value.eliminationRounds)
        return modulo
      }

      override fun encode(writer: ProtoWriter, value: TeamCupsEliminations) {
        CupColumn.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.eliminationRounds)
        // Unknown fields follow the rounds, so bytes this code cannot read survive a decode and
        // encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: TeamCupsEliminations) {
        // The reverse writer fills from the end, so unknown fields come first here to land last in
        // the output, as in encode.
        writer.writeBytes(value.unknownFields)
        CupColumn.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.eliminationRounds)
      }

      override fun decode(reader: ProtoReader): TeamCupsEliminations {
        val eliminationRounds = mutableListOf<CupColumn>()
        // Paired with endMessageAndGetUnknownFields below, which needs this token to return the
        // unknown bytes read in between.
        val beginMessage = reader.beginMessage()
        while (true) {
          when (val nextTag = reader.nextTag()) {
            -1 -> break
            // Rounds are appended in the order their records appear, so the decoded list keeps the
            // wire order.
            1 -> eliminationRounds.add(CupColumn.ADAPTER.decode(reader))
            else -> reader.readUnknownField(nextTag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
        return TeamCupsEliminations(eliminationRounds, unknownFields)
      }

      // Each round is redacted by CupColumn's adapter and unknown fields are cleared, so no unread
      // bytes remain in the result.
      override fun redact(value: TeamCupsEliminations): TeamCupsEliminations = value.copy(
        eliminationRounds = value.eliminationRounds.redactElements(CupColumn.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels are written and read through ADAPTER, so they hold the same bytes as encode.
    @JvmField
    public val CREATOR: Parcelable.Creator<TeamCupsEliminations> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
