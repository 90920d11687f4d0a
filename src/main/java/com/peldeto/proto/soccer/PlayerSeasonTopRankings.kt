/*
 * Holds a protobuf message with one repeated field, a list of PlayerSeasonRankings, and converts
 * it to and from bytes through Wire's ProtoAdapter and across Android processes through
 * Parcelable. The companion ADAPTER does all sizing, encoding, decoding and redacting. CREATOR is
 * built from that adapter, so parcelling uses the same wire format. Tags the decoder does not know
 * are kept as raw bytes in unknownFields and written back on encode, so a round trip keeps them.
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

class PlayerSeasonTopRankings(
  rankings: List<PlayerSeasonRankings> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PlayerSeasonTopRankings, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 1,
      adapter = "com.peldeto.proto.soccer.PlayerSeasonRankings#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 0,
  )
  /**
   * The list goes through immutableCopyOf, so this field can't be changed through the message
   * after construction.
   */
  val rankings: List<PlayerSeasonRankings> = immutableCopyOf("rankings", rankings)

  /**
   * Calling this always throws AssertionError; make changed instances with copy or the
   * constructor.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(rankings: List<PlayerSeasonRankings> = this.rankings, unknownFields: ByteString =
      this.unknownFields): PlayerSeasonTopRankings = PlayerSeasonTopRankings(rankings,
      unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PlayerSeasonTopRankings) return false
    if (unknownFields != other.unknownFields) return false
    if (rankings != other.rankings) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class, with 0 meaning not yet computed, so a real hash of 0
    // is recomputed on every call; with unknownFields hash u and list hash r the result is u * 37
    // + r.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + rankings.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a message with no rankings prints as
    // PlayerSeasonTopRankings{}.
    if (rankings.isNotEmpty()) result += """rankings=$rankings"""
    return result.joinToString(prefix = "PlayerSeasonTopRankings{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PlayerSeasonTopRankings> = object :
        ProtoAdapter<PlayerSeasonTopRankings>(
      FieldEncoding.LENGTH_DELIMITED, 
      PlayerSeasonTopRankings::class, 
      "type.googleapis.com/soccer.PlayerSeasonTopRankings", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      public override fun encodedSize(value: PlayerSeasonTopRankings): Int {
        var size = value.unknownFields.size
        // Each element is written under its own tag 1, so the size is the sum over elements and 0
        // for an empty list.
        size += PlayerSeasonRankings.ADAPTER.asRepeated().encodedSizeWithTag(1, value.rankings)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: PlayerSeasonTopRankings): Unit {
        PlayerSeasonRankings.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rankings)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: PlayerSeasonTopRankings):
          Unit {
        // The reverse writer fills from the end, so these steps run opposite to the forward encode
        // and the bytes still come out with rankings first and unknown fields last.
        writer.writeBytes(value.unknownFields)
        PlayerSeasonRankings.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rankings)
      }

      public override fun decode(reader: ProtoReader): PlayerSeasonTopRankings {
        val rankings = mutableListOf<PlayerSeasonRankings>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> rankings.add(PlayerSeasonRankings.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PlayerSeasonTopRankings(
          rankings = rankings,
          unknownFields = unknownFields
        )
      }

      // Each ranking is redacted by its own adapter, and all unknown fields are dropped.
      public override fun redact(value: PlayerSeasonTopRankings): PlayerSeasonTopRankings = value.copy(
        rankings = value.rankings.redactElements(PlayerSeasonRankings.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PlayerSeasonTopRankings> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
