/*
 * Describes a league and its current and next round challenges as a proto3 Wire message. Its two
 * plain strings are omitted from the encoding when they are empty, and its five nullable fields
 * are written whenever they are set. roundId has explicit presence, so an empty roundId is still
 * sent and comes back as "" rather than null. The two datetimes go through ProtoAdapter.INSTANT as
 * nested Timestamp messages. encodedSize, both encode paths, decode, equals, hashCode, toString
 * and copy all follow the same seven fields, so a new field has to be added to each of them.
 */
package com.norrivia.social.data

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Instant
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * One league of the social back end: its id, its wiki (rules) page, and its current round, whose
 * challenge runs from roundStartDatetime to roundEndDatetime (no round id or challenge between
 * rounds), with the challenge that comes next.
 */
class League(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
  val leagueId: String = "",
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
  val wiki: String = "",
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 2)
  val roundId: String? = null,
  @field:WireField(tag = 4, adapter = "com.norrivia.social.data.LeagueChallenge#ADAPTER", schemaIndex = 3)
  val challenge: LeagueChallenge? = null,
  @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INSTANT", schemaIndex = 4)
  val roundStartDatetime: Instant? = null,
  @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INSTANT", schemaIndex = 5)
  val roundEndDatetime: Instant? = null,
  @field:WireField(tag = 7, adapter = "com.norrivia.social.data.LeagueChallenge#ADAPTER", schemaIndex = 6)
  val nextChallenge: LeagueChallenge? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<League, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; change fields with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is League) return false
    // Unknown fields are compared first, so extra tags from a newer sender make otherwise equal
    // leagues unequal.
    if (unknownFields != other.unknownFields) return false
    if (leagueId != other.leagueId) return false
    if (wiki != other.wiki) return false
    if (roundId != other.roundId) return false
    if (challenge != other.challenge) return false
    if (roundStartDatetime != other.roundStartDatetime) return false
    if (roundEndDatetime != other.roundEndDatetime) return false
    if (nextChallenge != other.nextChallenge) return false
    return true
  }

  override fun hashCode(): Int {
    // Reads the hash cached by the message base class, where 0 means it has not been computed yet.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + leagueId.hashCode()
      result = result * 37 + wiki.hashCode()
      // A null roundId adds 0 here, and so does "" because an empty string hashes to 0. The two
      // leagues then hash alike even though equals keeps them apart.
      result = result * 37 + (roundId?.hashCode() ?: 0)
      result = result * 37 + (challenge?.hashCode() ?: 0)
      result = result * 37 + (roundStartDatetime?.hashCode() ?: 0)
      result = result * 37 + (roundEndDatetime?.hashCode() ?: 0)
      result = result * 37 + (nextChallenge?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty strings and null fields are left out, so a default League prints as League{}.
    if (leagueId != "") result += """leagueId=$leagueId"""
    if (wiki != "") result += """wiki=$wiki"""
    if (roundId != null) result += """roundId=$roundId"""
    if (challenge != null) result += """challenge=$challenge"""
    if (roundStartDatetime != null) result += """roundStartDatetime=$roundStartDatetime"""
    if (roundEndDatetime != null) result += """roundEndDatetime=$roundEndDatetime"""
    if (nextChallenge != null) result += """nextChallenge=$nextChallenge"""
    return result.joinToString(prefix = "League{", separator = ", ", postfix = "}")
  }

  fun copy(
    leagueId: String = this.leagueId,
    wiki: String = this.wiki,
    roundId: String? = this.roundId,
    challenge: LeagueChallenge? = this.challenge,
    roundStartDatetime: Instant? = this.roundStartDatetime,
    roundEndDatetime: Instant? = this.roundEndDatetime,
    nextChallenge: LeagueChallenge? = this.nextChallenge,
    unknownFields: ByteString = this.unknownFields,
  ): League = League(leagueId, wiki, roundId, challenge, roundStartDatetime, roundEndDatetime, nextChallenge, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<League> = object : ProtoAdapter<League>(
      FieldEncoding.LENGTH_DELIMITED,
      League::class,
      "type.googleapis.com/League",
      Syntax.PROTO_3,
      null,
      "social.proto",
    ) {
      override fun encodedSize(value: League): Int {
        var size = value.unknownFields.size
        // A leagueId of "abc" adds 5 bytes (one key byte, one length byte and three UTF-8 bytes),
        // while "" adds nothing.
        if (value.leagueId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.leagueId)
        if (value.wiki != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.wiki)
        // roundId is checked only for null, so an empty roundId still adds 2 bytes: its key byte
        // and a zero length.
        if (value.roundId != null) size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.roundId)
        if (value.challenge != null) size += LeagueChallenge.ADAPTER.encodedSizeWithTag(4, value.challenge)
        // Each datetime adds its key byte and length prefix around a nested Timestamp body.
        if (value.roundStartDatetime != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(5, value.roundStartDatetime)
        if (value.roundEndDatetime != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(6, value.roundEndDatetime)
        if (value.nextChallenge != null) size += LeagueChallenge.ADAPTER.encodedSizeWithTag(7, value.nextChallenge)
        return size
      }

      // Writes tags 1 to 7 in ascending order and then appends the unknown fields after all the
      // known ones.
      override fun encode(writer: ProtoWriter, value: League) {
        if (value.leagueId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.leagueId)
        if (value.wiki != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.wiki)
        if (value.roundId != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.roundId)
        if (value.challenge != null) LeagueChallenge.ADAPTER.encodeWithTag(writer, 4, value.challenge)
        if (value.roundStartDatetime != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5, value.roundStartDatetime)
        if (value.roundEndDatetime != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 6, value.roundEndDatetime)
        if (value.nextChallenge != null) LeagueChallenge.ADAPTER.encodeWithTag(writer, 7, value.nextChallenge)
        writer.writeBytes(value.unknownFields)
      }

      // Runs in the opposite order to the forward encode, unknown fields first and then tags 7
      // down to 1, so the reversed buffer reads the same as the forward output.
      override fun encode(writer: ReverseProtoWriter, value: League) {
        writer.writeBytes(value.unknownFields)
        if (value.nextChallenge != null) LeagueChallenge.ADAPTER.encodeWithTag(writer, 7, value.nextChallenge)
        if (value.roundEndDatetime != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 6, value.roundEndDatetime)
        if (value.roundStartDatetime != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5, value.roundStartDatetime)
        if (value.challenge != null) LeagueChallenge.ADAPTER.encodeWithTag(writer, 4, value.challenge)
        if (value.roundId != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.roundId)
        if (value.wiki != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.wiki)
        if (value.leagueId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.leagueId)
      }

      override fun decode(reader: ProtoReader): League {
        var leagueId: String = ""
        var wiki: String = ""
        var roundId: String? = null
        var challenge: LeagueChallenge? = null
        var roundStartDatetime: Instant? = null
        var roundEndDatetime: Instant? = null
        var nextChallenge: LeagueChallenge? = null
        // Fields missing from the bytes keep the defaults set above: "" for leagueId and wiki, and
        // null for the other five.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> leagueId = ProtoAdapter.STRING.decode(reader)
            2 -> wiki = ProtoAdapter.STRING.decode(reader)
            3 -> roundId = ProtoAdapter.STRING.decode(reader)
            4 -> challenge = LeagueChallenge.ADAPTER.decode(reader)
            5 -> roundStartDatetime = ProtoAdapter.INSTANT.decode(reader)
            6 -> roundEndDatetime = ProtoAdapter.INSTANT.decode(reader)
            // A repeated tag replaces the earlier value; a nested challenge is not merged with the
            // one before it.
            7 -> nextChallenge = LeagueChallenge.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return League(leagueId = leagueId, wiki = wiki, roundId = roundId, challenge = challenge, roundStartDatetime = roundStartDatetime, roundEndDatetime = roundEndDatetime, nextChallenge = nextChallenge, unknownFields = unknownFields)
      }

      // Both challenges go through LeagueChallenge's redaction and unknown fields are dropped,
      // while the ids, wiki and datetimes are left unchanged.
      override fun redact(value: League): League = value.copy(challenge = value.challenge?.let(LeagueChallenge.ADAPTER::redact), nextChallenge = value.nextChallenge?.let(LeagueChallenge.ADAPTER::redact), unknownFields = ByteString.EMPTY)
    }

    // Parcels through ADAPTER, using the same bytes as the wire encoding.
    @JvmField
    val CREATOR: Parcelable.Creator<League> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
