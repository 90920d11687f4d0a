/*
 * Holds a proto3 message with an optional season, a list of top players and a list of player
 * categories, together with the Wire adapter that sizes, encodes, decodes and redacts it. The
 * constructor stores immutable copies of both lists, so later changes to the lists passed in do
 * not reach the message. When decoding, the adapter keeps any unrecognised tags as unknownFields.
 * Encoding writes those bytes back after the known fields, so a decode-then-encode round trip
 * keeps them. equals and hashCode both take unknownFields into account, and the hash is cached in
 * the base class. CREATOR reuses the same adapter for Parcelable transfer.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

/**
 * With OMIT_IDENTITY, a null season is left off the wire instead of being written as an empty
 * message. Tags 1 to 3 declared here must match the branches in the adapter's decode.
 */
public class ObrariaUSSeasonTopPlayers(
    @field:WireField(
        tag = 1,
        adapter = "com.ixvavan.ObrariaUSSeason#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val season: ObrariaUSSeason? = null,
    players: List<TopPlayer> = emptyList(),
    categories: List<TopPlayerCategory> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ObrariaUSSeasonTopPlayers, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.ixvavan.TopPlayer#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
    )
    /**
     * Stores an immutable copy, so equality, hashing and encoding all see a list that cannot
     * change after construction.
     */
    public val players: List<TopPlayer> = immutableCopyOf("players", players)

    @field:WireField(
        tag = 3,
        adapter = "com.ixvavan.TopPlayerCategory#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 2,
    )
    public val categories: List<TopPlayerCategory> = immutableCopyOf("categories", categories)

    /**
     * Always throws, so new instances come only from the constructor or from copy.
     */
    public override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ObrariaUSSeasonTopPlayers) return false
        // Two messages that differ only in unrecognised fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (season != other.season) return false
        if (players != other.players) return false
        if (categories != other.categories) return false
        return true
    }

    public override fun hashCode(): Int {
        // super.hashCode stays 0 until the first computation, which lets it act as a cache; if the
        // real hash is itself 0, it is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Example: with unknownFields hash u, a null season and two empty lists (each list
            // hash is 1), the result is ((u*37+0)*37+1)*37+1.
            result = result * 37 + (season?.hashCode() ?: 0)
            result = result * 37 + players.hashCode()
            result = result * 37 + categories.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // A null season, empty lists and unknownFields are never printed, so an empty message
        // prints as "ObrariaUSSeasonTopPlayers{}".
        if (season != null) result += """season=$season"""
        if (players.isNotEmpty()) result += """players=$players"""
        if (categories.isNotEmpty()) result += """categories=$categories"""
        return result.joinToString(prefix = "ObrariaUSSeasonTopPlayers{", separator = ", ", postfix = "}")
    }

    /**
     * The lists given here go through the constructor, which copies them again.
     */
    public fun copy(
        season: ObrariaUSSeason? = this.season,
        players: List<TopPlayer> = this.players,
        categories: List<TopPlayerCategory> = this.categories,
        unknownFields: ByteString = this.unknownFields,
    ): ObrariaUSSeasonTopPlayers = ObrariaUSSeasonTopPlayers(season, players, categories,
        unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ObrariaUSSeasonTopPlayers> = object :
            ProtoAdapter<ObrariaUSSeasonTopPlayers>(
            FieldEncoding.LENGTH_DELIMITED, 
            ObrariaUSSeasonTopPlayers::class, 
            "type.googleapis.com/ObrariaUSSeasonTopPlayers", 
            Syntax.PROTO_3, 
            null, 
            "ixvaVan.proto"
        ) {
            // The total must match the bytes encode writes. An empty repeated list adds nothing,
            // and each element costs its own tag and length prefix.
            public override fun encodedSize(`value`: ObrariaUSSeasonTopPlayers): Int {
                var size = value.unknownFields.size
                if (value.season != null) {
                    size += ObrariaUSSeason.ADAPTER.encodedSizeWithTag(1, value.season)
                }
                size += TopPlayer.ADAPTER.asRepeated().encodedSizeWithTag(2, value.players)
                size += TopPlayerCategory.ADAPTER.asRepeated().encodedSizeWithTag(3, value.categories)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: ObrariaUSSeasonTopPlayers): Unit {
                if (value.season != null) {
                    ObrariaUSSeason.ADAPTER.encodeWithTag(writer, 1, value.season)
                }
                TopPlayer.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.players)
                TopPlayerCategory.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.categories)
                // Unknown fields go last, after all known fields.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so fields are written in the
            // opposite order to produce the same bytes as the forward encode.
            public override fun encode(writer: ReverseProtoWriter, `value`: ObrariaUSSeasonTopPlayers):
                    Unit {
                writer.writeBytes(value.unknownFields)
                TopPlayerCategory.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.categories)
                TopPlayer.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.players)
                if (value.season != null) {
                    ObrariaUSSeason.ADAPTER.encodeWithTag(writer, 1, value.season)
                }
            }

            public override fun decode(reader: ProtoReader): ObrariaUSSeasonTopPlayers {
                var season: ObrariaUSSeason? = null
                val players = mutableListOf<TopPlayer>()
                val categories = mutableListOf<TopPlayerCategory>()
                // forEachTag visits every field in arrival order and returns the raw bytes of
                // every field passed to readUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, the later value replaces the earlier
                        // one.
                        1 -> season = ObrariaUSSeason.ADAPTER.decode(reader)
                        2 -> players.add(TopPlayer.ADAPTER.decode(reader))
                        3 -> categories.add(TopPlayerCategory.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ObrariaUSSeasonTopPlayers(
                    season = season,
                    players = players,
                    categories = categories,
                    unknownFields = unknownFields
                )
            }

            // Redaction is passed down to the season and to every list element, and unknownFields
            // are dropped completely.
            public override fun redact(`value`: ObrariaUSSeasonTopPlayers):
                    ObrariaUSSeasonTopPlayers = value.copy(
                season = value.season?.let(ObrariaUSSeason.ADAPTER::redact),
                players = value.players.redactElements(TopPlayer.ADAPTER),
                categories = value.categories.redactElements(TopPlayerCategory.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        // A Parcel carries the message as its adapter encoding.
        @JvmField
        public val CREATOR: Parcelable.Creator<ObrariaUSSeasonTopPlayers> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
