/*
 * Holds one search result as three repeated protobuf lists (teams, players, competitions) that
 * Android can also pass as a Parcelable. Instances are immutable, and copy builds a new message
 * from changed lists. ADAPTER is the single codec: it sizes, writes, reads and redacts the
 * message, delegating each element to that element type's own ADAPTER. Tags it does not recognise
 * are kept in unknownFields and written back out. CREATOR parcels through ADAPTER, so any change
 * to the wire format also changes the parcel format.
 */
package com.ixvavan

import okio.ByteString as UnknownFields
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

class Search(
    teams: List<SearchTeam> = emptyList(),
    players: List<SearchPlayer> = emptyList(),
    competitions: List<SearchCompetition> = emptyList(),
    unknownFields: UnknownFields = UnknownFields.EMPTY
) : AndroidMessage<Search, Nothing>(Search.ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.ixvavan.SearchTeam#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * immutableCopyOf copies the caller's list into an unmodifiable one, so later changes to the
     * list that was passed in do not reach this message.
     */
    val teams: List<SearchTeam> = immutableCopyOf("teams", teams)

    @field:WireField(
        tag = 2,
        adapter = "com.ixvavan.SearchPlayer#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
    )
    val players: List<SearchPlayer> = immutableCopyOf("players", players)

    @field:WireField(
        tag = 3,
        adapter = "com.ixvavan.SearchCompetition#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 2,
    )
    val competitions: List<SearchCompetition> = immutableCopyOf("competitions", competitions)

    fun copy(
        teams: List<SearchTeam> = this.teams,
        players: List<SearchPlayer> = this.players,
        competitions: List<SearchCompetition> = this.competitions,
        unknownFields: UnknownFields = this.unknownFields
    ): Search = Search(teams, players, competitions, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Search) return false
        // Unknown fields count toward equality, so two messages with identical lists but different
        // unrecognised bytes are unequal.
        if (unknownFields != other.unknownFields) return false
        if (teams != other.teams) return false
        if (players != other.players) return false
        if (competitions != other.competitions) return false
        return true
    }

    override fun hashCode(): Int {
        // The cached value in super.hashCode uses 0 to mean "not computed yet". A message whose
        // combined hash really is 0 is recomputed on every call, but it still returns the same
        // value.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + teams.hashCode()
            result = result * 37 + players.hashCode()
            result = result * 37 + competitions.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty lists are left out, so a message with no items prints as "Search{}". Unknown
        // fields are never printed.
        if (teams.isNotEmpty()) result += """teams=$teams"""
        if (players.isNotEmpty()) result += """players=$players"""
        if (competitions.isNotEmpty()) result += """competitions=$competitions"""
        return result.joinToString(prefix = "Search{", separator = ", ", postfix = "}")
    }

    /**
     * Always throws, because this message has no builder; use copy to derive a changed message.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Search> = object : ProtoAdapter<Search>(
      FieldEncoding.LENGTH_DELIMITED, 
      Search::class, 
      "type.googleapis.com/Search", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
            override fun encodedSize(`value`: Search): Int {
                // The size starts from the raw unknown bytes. The repeated adapter then adds a
                // tag, a length and a body for each element, and an empty list adds 0.
                var size = value.unknownFields.size
                size += SearchTeam.ADAPTER.asRepeated().encodedSizeWithTag(1, value.teams)
                size += SearchPlayer.ADAPTER.asRepeated().encodedSizeWithTag(2, value.players)
                size += SearchCompetition.ADAPTER.asRepeated().encodedSizeWithTag(3, value.competitions)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: Search) {
                SearchTeam.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.teams)
                SearchPlayer.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.players)
                SearchCompetition.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.competitions)
                // Unknown bytes go after all known fields, so decoding again puts them back into
                // unknownFields.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end backwards, so the steps run in
            // reverse to give the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: Search) {
                writer.writeBytes(value.unknownFields)
                SearchCompetition.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.competitions)
                SearchPlayer.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.players)
                SearchTeam.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.teams)
            }

            override fun decode(reader: ProtoReader): Search {
                // The lists start empty, so a tag that never appears gives an empty list. Each
                // repeated occurrence is appended in the order it is read, even when occurrences
                // are scattered through the stream.
                var teams = mutableListOf<SearchTeam>()
                var players = mutableListOf<SearchPlayer>()
                var competitions = mutableListOf<SearchCompetition>()
                // forEachTag collects whatever readUnknownField consumes and returns it as the
                // unknown-field bytes.
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> teams.add(SearchTeam.ADAPTER.decode(reader))
                  2 -> players.add(SearchPlayer.ADAPTER.decode(reader))
                  3 -> competitions.add(SearchCompetition.ADAPTER.decode(reader))
                  else -> reader.readUnknownField(tag)
                }
              }
                return Search(
                  teams = teams,
                  players = players,
                  competitions = competitions,
                  unknownFields = unknownFields
                )
            }

            // Each element is redacted through its own adapter, and unknown fields are dropped
            // because their contents cannot be checked.
            override fun redact(`value`: Search): Search = value.copy(
              teams = value.teams.redactElements(SearchTeam.ADAPTER),
              players = value.players.redactElements(SearchPlayer.ADAPTER),
              competitions = value.competitions.redactElements(SearchCompetition.ADAPTER),
              unknownFields = UnknownFields.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Search> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
