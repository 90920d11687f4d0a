/*
 * Wraps a list of LeagueRound messages as a proto3 message whose only field, tag 1, is repeated,
 * and hands each element's bytes to LeagueRound.ADAPTER. Decoding appends one round per tag-1
 * record in input order, and encoding writes one record per element in list order. Unknown tags
 * survive a round trip in unknownFields. CREATOR carries the list through a Parcel with the same
 * adapter.
 */
package com.norrivia.social.data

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
 * The rounds of a league (LeagueApi.fetchLeagueRounds), the past challenges.
 */
class LeagueRounds(
  rounds: List<LeagueRound> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LeagueRounds, Nothing>(ADAPTER, unknownFields) {
  /**
   * The field holds what immutableCopyOf returns for the constructor argument, not that argument
   * itself; the string "rounds" names the field for that helper.
   */
  @field:WireField(tag = 1, adapter = "com.norrivia.social.data.LeagueRound#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 0)
  val rounds: List<LeagueRound> = immutableCopyOf("rounds", rounds)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LeagueRounds) return false
    if (unknownFields != other.unknownFields) return false
    // List equality goes element by element and in order, so the same rounds in a different order
    // are not equal.
    if (rounds != other.rounds) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, where 0 means "not yet computed", so a hash that comes
   * out as 0 is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + rounds.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints as LeagueRounds{}.
    if (rounds.isNotEmpty()) result += """rounds=$rounds"""
    return result.joinToString(prefix = "LeagueRounds{", separator = ", ", postfix = "}")
  }

  fun copy(
    rounds: List<LeagueRound> = this.rounds,
    unknownFields: ByteString = this.unknownFields,
  ): LeagueRounds = LeagueRounds(rounds, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LeagueRounds> = object : ProtoAdapter<LeagueRounds>(
      FieldEncoding.LENGTH_DELIMITED,
      LeagueRounds::class,
      "type.googleapis.com/LeagueRounds",
      Syntax.PROTO_3,
      null,
      "social.proto",
    ) {
      override fun encodedSize(value: LeagueRounds): Int {
        var size = value.unknownFields.size
        // An empty list adds 0. Each round adds a tag byte, a length varint and its own size, so a
        // 4-byte round costs 1 + 1 + 4 = 6.
        size += LeagueRound.ADAPTER.asRepeated().encodedSizeWithTag(1, value.rounds)
        return size
      }

      override fun encode(writer: ProtoWriter, value: LeagueRounds) {
        // Each round becomes its own tag-1 record, so the list's order is the order on the wire;
        // the unknown bytes follow.
        LeagueRound.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rounds)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: LeagueRounds) {
        writer.writeBytes(value.unknownFields)
        // The unknown bytes are written first so that they land last, leaving the same byte order
        // as encode with a ProtoWriter.
        LeagueRound.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rounds)
      }

      override fun decode(reader: ProtoReader): LeagueRounds {
        val rounds = mutableListOf<LeagueRound>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record holds one encoded round; repeated tags add to the list rather than
            // overwrite it.
            1 -> rounds.add(LeagueRound.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return LeagueRounds(rounds = rounds, unknownFields = unknownFields)
      }

      // Runs LeagueRound.ADAPTER.redact on every round, so each nested round also loses its
      // unknown bytes, then clears this message's own.
      override fun redact(value: LeagueRounds): LeagueRounds = value.copy(rounds = value.rounds.redactElements(LeagueRound.ADAPTER), unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<LeagueRounds> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
