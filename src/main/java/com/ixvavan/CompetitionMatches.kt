/*
 * Defines a proto3 message that pairs one optional Competition with a list of MatchShort entries,
 * and the adapter that moves it to and from protobuf bytes and Android parcels. Values are built
 * through the constructor, decode or copy, and are immutable afterwards. encodedSize, both encode
 * methods and decode must agree on the tags: 1 is the competition and 2 is one match per record.
 * Unrecognised tags survive a decode-encode round trip as unknownFields. equals and hashCode both
 * include those bytes.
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

class CompetitionMatches(
  @field:WireField(
    tag = 1,
    adapter = "com.ixvavan.Competition#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val competition: Competition? = null,
  matches: List<MatchShort> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CompetitionMatches, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.ixvavan.MatchShort#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * The incoming list goes through immutableCopyOf, so the field holds the library's immutable
   * list rather than the caller's list, which keeps equals and the cached hash stable.
   */
  val matches: List<MatchShort> = immutableCopyOf("matches", matches)

  /**
   * This always throws, so copy is the only way to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CompetitionMatches) return false
    if (unknownFields != other.unknownFields) return false
    if (competition != other.competition) return false
    if (matches != other.matches) return false
    return true
  }

  /**
   * The hash is cached in the base class with 0 meaning "not yet computed", so a hash that really
   * is 0 is recomputed on every call. For hashes u, c and m it is (u*37 + c)*37 + m.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (competition?.hashCode() ?: 0)
      result = result * 37 + matches.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Null competition and an empty list are left out, so a message with neither prints as
   * "CompetitionMatches{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (competition != null) result += """competition=$competition"""
    if (matches.isNotEmpty()) result += """matches=$matches"""
    return result.joinToString(prefix = "CompetitionMatches{", separator = ", ", postfix = "}")
  }

  fun copy(
    competition: Competition? = this.competition,
    matches: List<MatchShort> = this.matches,
    unknownFields: ByteString = this.unknownFields
  ): CompetitionMatches = CompetitionMatches(competition, matches, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CompetitionMatches> = object : ProtoAdapter<CompetitionMatches>(
      FieldEncoding.LENGTH_DELIMITED, 
      CompetitionMatches::class, 
      "type.googleapis.com/CompetitionMatches", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      // This must equal what encode writes. An absent competition adds nothing, and each match
      // adds its own tag-2 record, so an empty list adds 0.
      override fun encodedSize(value: CompetitionMatches): Int {
        var size = value.unknownFields.size
        if (value.competition != null) size += Competition.ADAPTER.encodedSizeWithTag(1, value.competition)
        size += MatchShort.ADAPTER.asRepeated().encodedSizeWithTag(2, value.matches)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CompetitionMatches) {
        if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 1, value.competition)
        MatchShort.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.matches)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills from the end, so the steps run in the opposite order to yield the
      // same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: CompetitionMatches) {
        writer.writeBytes(value.unknownFields)
        MatchShort.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.matches)
        if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 1, value.competition)
      }

      // A second tag-1 record replaces the first competition, and tag-2 records are appended in
      // arrival order. Any other tag is read as unknown and kept in the bytes forEachTag returns.
      override fun decode(reader: ProtoReader): CompetitionMatches {
        var competition: Competition? = null
        val matches = mutableListOf<MatchShort>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> competition = Competition.ADAPTER.decode(reader)
            2 -> matches.add(MatchShort.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return CompetitionMatches(
          competition = competition,
          matches = matches,
          unknownFields = unknownFields
        )
      }

      // Nested values are redacted through their own adapters and unknown bytes are dropped.
      override fun redact(value: CompetitionMatches): CompetitionMatches = value.copy(
        competition = value.competition?.let(Competition.ADAPTER::redact),
        matches = value.matches.redactElements(MatchShort.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
    @JvmField
    val CREATOR: Parcelable.Creator<CompetitionMatches> = AndroidMessage.newCreator(ADAPTER)
  }
}
