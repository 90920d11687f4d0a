/*
 * Holds a protobuf message of one competition and one season with four repeated lists (players,
 * per-season entries, categories and stat groups), along with the Wire adapter that turns it into
 * bytes and back. Instances are built through the constructor or copy, which store the repeated
 * arguments through immutableCopyOf and carry tags the reader did not recognise in unknownFields.
 * ADAPTER sizes, writes, reads and redacts the message field by field, handing each nested value
 * to that type's own ADAPTER. CREATOR reuses ADAPTER, so the same proto bytes serve Android Parcel
 * transport. Equality and hashing cover every field, unknown fields included.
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

/**
 * Competition and season are constructor properties marked OMIT_IDENTITY, so under proto3 they are
 * left out of the encoding while null; the four list arguments are plain parameters that the body
 * turns into the stored properties below.
 */
class TopPlayers(
    @field:WireField(
        tag = 1,
        adapter = "com.ixvavan.Competition#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val competition: Competition? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.ixvavan.Season#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val season: Season? = null,
    players: List<TopPlayer> = emptyList(),
    obrariaUsSeasons: List<ObrariaUSSeasonTopPlayers> = emptyList(),
    categories: List<TopPlayerCategory> = emptyList(),
    statsGroups: List<PlayerStatGroup> = emptyList(),
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<TopPlayers, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 3,
        adapter = "com.ixvavan.TopPlayer#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 2
    )
    /**
     * Stored through immutableCopyOf with the proto field name as the label for any error it
     * raises; the three lists that follow use the same pattern.
     */
    val players: List<TopPlayer> = immutableCopyOf("players", players)

    @field:WireField(
        tag = 4,
        adapter = "com.ixvavan.ObrariaUSSeasonTopPlayers#ADAPTER",
        jsonName = "obrariaUsSeasons",
        label = WireField.Label.REPEATED,
        schemaIndex = 3
    )
    /**
     * The label here is the snake_case proto name, while jsonName keeps the camelCase spelling
     * used for JSON.
     */
    val obrariaUsSeasons: List<ObrariaUSSeasonTopPlayers> = immutableCopyOf("obraria_us_seasons", obrariaUsSeasons)

    @field:WireField(
        tag = 5,
        adapter = "com.ixvavan.TopPlayerCategory#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 4
    )
    val categories: List<TopPlayerCategory> = immutableCopyOf("categories", categories)

    @field:WireField(
        tag = 6,
        adapter = "com.ixvavan.PlayerStatGroup#ADAPTER",
        jsonName = "statsGroups",
        label = WireField.Label.REPEATED,
        schemaIndex = 5
    )
    val statsGroups: List<PlayerStatGroup> = immutableCopyOf("stats_groups", statsGroups)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Builders are unavailable for this class: the method is hidden from Kotlin callers and throws
     * AssertionError if reached, so copy is the way to derive a changed instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each argument defaults to the current value, so copy(season = s) keeps every other field and
     * the unknown fields; lists pass back through the constructor and its immutableCopyOf calls.
     */
    fun copy(
        competition: Competition? = this.competition,
        season: Season? = this.season,
        players: List<TopPlayer> = this.players,
        obrariaUsSeasons: List<ObrariaUSSeasonTopPlayers> = this.obrariaUsSeasons,
        categories: List<TopPlayerCategory> = this.categories,
        statsGroups: List<PlayerStatGroup> = this.statsGroups,
        unknownFields: UnknownFields = this.unknownFields,
    ) = TopPlayers(competition, season, players, obrariaUsSeasons,
        categories, statsGroups, unknownFields)


    /**
     * Two messages are equal only when their unknown fields match too, so a value decoded from
     * bytes with extra tags differs from one built with the same known fields; lists compare
     * element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TopPlayers) return false
        if (unknownFields != other.unknownFields) return false
        if (competition != other.competition) return false
        if (season != other.season) return false
        if (players != other.players) return false
        if (obrariaUsSeasons != other.obrariaUsSeasons) return false
        if (categories != other.categories) return false
        if (statsGroups != other.statsGroups) return false
        return true
    }

    /**
     * The result is cached in the hashCode field inherited from the message base, where 0 means
     * not yet computed, so a hash that truly comes out 0 is recomputed on every call. Each step
     * multiplies by 37 and adds the next field; with unknown-field hash h and every other field
     * null or empty (an empty list hashes to 1), the running value goes h, 37h, 1369h, 50653h+1,
     * and so on, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (competition?.hashCode() ?: 0)
            result = result * 37 + (season?.hashCode() ?: 0)
            result = result * 37 + players.hashCode()
            result = result * 37 + obrariaUsSeasons.hashCode()
            result = result * 37 + categories.hashCode()
            result = result * 37 + statsGroups.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null singular fields and non-empty lists are listed, so an instance with nothing
     * set prints TopPlayers{}; unknown fields are never printed.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (competition != null) result += """competition=$competition"""
        if (season != null) result += """season=$season"""
        if (players.isNotEmpty()) result += """players=$players"""
        if (obrariaUsSeasons.isNotEmpty()) result += """obrariaUsSeasons=$obrariaUsSeasons"""
        if (categories.isNotEmpty()) result += """categories=$categories"""
        if (statsGroups.isNotEmpty()) result += """statsGroups=$statsGroups"""
        return result.joinToString(prefix = "TopPlayers{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * Describes the message as length-delimited proto3 with its type URL and proto source file
         * name; the null identity means there is no default instance whose encoding is skipped.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<TopPlayers> = object : ProtoAdapter<TopPlayers>(
            FieldEncoding.LENGTH_DELIMITED, 
            TopPlayers::class, 
            "type.googleapis.com/TopPlayers", 
            Syntax.PROTO_3, 
            null, 
            "ixvaVan.proto"
        ) {
            // Must agree byte for byte with both encode methods: the unknown fields count in full,
            // a null singular message adds nothing, and an empty list adds nothing because each
            // element is written with its own tag.
            override fun encodedSize(value: TopPlayers): Int {
                var size = value.unknownFields.size
                if (value.competition != null) size += Competition.ADAPTER.encodedSizeWithTag(1, value.competition)
                if (value.season != null) size += Season.ADAPTER.encodedSizeWithTag(2, value.season)
                size += TopPlayer.ADAPTER.asRepeated().encodedSizeWithTag(3, value.players)
                size += ObrariaUSSeasonTopPlayers.ADAPTER.asRepeated().encodedSizeWithTag(4, value.obrariaUsSeasons)
                size += TopPlayerCategory.ADAPTER.asRepeated().encodedSizeWithTag(5, value.categories)
                size += PlayerStatGroup.ADAPTER.asRepeated().encodedSizeWithTag(6, value.statsGroups)
                return size
            }

            // Writes tags 1 to 6 in ascending order and appends the preserved unknown-field bytes
            // last.
            override fun encode(writer: ProtoWriter, value: TopPlayers) {
                if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 1, value.competition)
                if (value.season != null) Season.ADAPTER.encodeWithTag(writer, 2, value.season)
                TopPlayer.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.players)
                ObrariaUSSeasonTopPlayers.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.obrariaUsSeasons)
                TopPlayerCategory.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.categories)
                PlayerStatGroup.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.statsGroups)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its output from the end backward, so fields go in reverse,
            // unknown fields first and tag 1 last, which yields the same byte order as the forward
            // encode.
            override fun encode(writer: ReverseProtoWriter, value: TopPlayers) {
                writer.writeBytes(value.unknownFields)
                PlayerStatGroup.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.statsGroups)
                TopPlayerCategory.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.categories)
                ObrariaUSSeasonTopPlayers.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.obrariaUsSeasons)
                TopPlayer.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.players)
                if (value.season != null) Season.ADAPTER.encodeWithTag(writer, 2, value.season)
                if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 1, value.competition)
            }

            // A singular field keeps the last value seen if its tag repeats, while each list tag
            // appends one element per occurrence; any tag outside 1 to 6 is read through
            // readUnknownField and ends up in the bytes forEachTag returns.
            override fun decode(reader: ProtoReader): TopPlayers {
                var competition: Competition? = null
                var season: Season? = null
                val players = mutableListOf<TopPlayer>()
                val obrariaUsSeasons = mutableListOf<ObrariaUSSeasonTopPlayers>()
                val categories = mutableListOf<TopPlayerCategory>()
                val statsGroups = mutableListOf<PlayerStatGroup>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> competition = Competition.ADAPTER.decode(reader)
                        2 -> season = Season.ADAPTER.decode(reader)
                        3 -> players.add(TopPlayer.ADAPTER.decode(reader))
                        4 -> obrariaUsSeasons.add(ObrariaUSSeasonTopPlayers.ADAPTER.decode(reader))
                        5 -> categories.add(TopPlayerCategory.ADAPTER.decode(reader))
                        6 -> statsGroups.add(PlayerStatGroup.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable lists built during decoding pass through the constructor's
                // immutableCopyOf before being stored.
                return TopPlayers(
                    competition = competition,
                    season = season,
                    players = players,
                    obrariaUsSeasons = obrariaUsSeasons,
                    categories = categories,
                    statsGroups = statsGroups,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy in which nested messages are redacted by their own adapters, list
            // elements one by one, and unknown fields are dropped, so bytes of unread tags never
            // survive redaction.
            override fun redact(value: TopPlayers): TopPlayers = value.copy(
                competition = value.competition?.let(Competition.ADAPTER::redact),
                season = value.season?.let(Season.ADAPTER::redact),
                players = value.players.redactElements(TopPlayer.ADAPTER),
                obrariaUsSeasons = value.obrariaUsSeasons.redactElements(ObrariaUSSeasonTopPlayers.ADAPTER),
                categories = value.categories.redactElements(TopPlayerCategory.ADAPTER),
                statsGroups = value.statsGroups.redactElements(PlayerStatGroup.ADAPTER),
                unknownFields = UnknownFields.EMPTY
            )
        }

        /**
         * Parcelling runs through ADAPTER, so a parcelled instance carries the same proto bytes
         * that encode produces.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TopPlayers> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixed serial version for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
