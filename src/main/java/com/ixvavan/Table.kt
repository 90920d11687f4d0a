/*
 * Defines an immutable proto3 message with a sport id, five optional nested messages and a
 * repeated list of TableInfo entries, plus the Wire ProtoAdapter that sizes, encodes, decodes and
 * redacts it. The constructor stores every value as given, except that the list is copied into an
 * immutable one, and any bytes not matched to a known tag are kept in unknownFields so a
 * decode-then-encode round trip carries them along. encodedSize and both encode methods skip the
 * same identity values, a zero sportId and null messages, so the computed size matches the bytes
 * written. The Parcelable CREATOR is built from ADAPTER, so parcelling goes through the same
 * protobuf encoding.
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

/**
 * Every constructor parameter defaults to its proto3 identity value, so Table() is the empty
 * message; the superclass receives ADAPTER and the unknown bytes.
 */
class Table(
    sportId: Int = 0,
    category: Category? = null,
    competition: Competition? = null,
    tournament: Tournament? = null,
    season: Season? = null,
    tables: List<TableInfo> = emptyList(),
    obrariaUsSeason: ObrariaUSSeason? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Table, Nothing>(ADAPTER, unknownFields) {
    /**
     * OMIT_IDENTITY means a sportId of 0 is never written, so a message carrying 0 and one without
     * tag 1 decode to the same value.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "sportId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val sportId: Int = sportId

    @field:WireField(
        tag = 2,
        adapter = "com.ixvavan.Category#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val category: Category? = category

    @field:WireField(
        tag = 3,
        adapter = "com.ixvavan.Competition#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val competition: Competition? = competition

    @field:WireField(
        tag = 4,
        adapter = "com.ixvavan.Tournament#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val tournament: Tournament? = tournament

    @field:WireField(
        tag = 5,
        adapter = "com.ixvavan.Season#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val season: Season? = season

    /**
     * Declared before tag 6, but schemaIndex 6 records its schema position and the wire format
     * goes only by tag numbers, so declaration order does not affect encoding.
     */
    @field:WireField(
        tag = 7,
        adapter = "com.ixvavan.ObrariaUSSeason#ADAPTER",
        jsonName = "obrariaUsSeason",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val obrariaUsSeason: ObrariaUSSeason? = obrariaUsSeason

    @field:WireField(
        tag = 6,
        adapter = "com.ixvavan.TableInfo#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 5,
    )
    /**
     * The list is copied, so later changes to the caller's list cannot alter this message;
     * "tables" is the name passed along with the copy.
     */
    val tables: List<TableInfo> = immutableCopyOf("tables", tables)

    /**
     * Written by hand because the class is not a data class; unknownFields is carried over by
     * default, so copies keep unrecognised bytes, and a passed list is copied again by the
     * constructor.
     */
    fun copy(
        sportId: Int = this.sportId,
        category: Category? = this.category,
        competition: Competition? = this.competition,
        tournament: Tournament? = this.tournament,
        season: Season? = this.season,
        tables: List<TableInfo> = this.tables,
        obrariaUsSeason: ObrariaUSSeason? = this.obrariaUsSeason,
        unknownFields: ByteString = this.unknownFields
    ): Table = Table(sportId, category, competition, tournament, season, tables, obrariaUsSeason, unknownFields)

    /**
     * unknownFields takes part in the comparison, so two messages with identical known fields but
     * different unrecognised bytes are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Table) return false
        if (unknownFields != other.unknownFields) return false
        if (sportId != other.sportId) return false
        if (category != other.category) return false
        if (competition != other.competition) return false
        if (tournament != other.tournament) return false
        if (season != other.season) return false
        if (tables != other.tables) return false
        if (obrariaUsSeason != other.obrariaUsSeason) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the superclass field, where 0 means not yet computed; a message
        // whose hash really is 0 is recomputed on each call, with the same result.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Int.hashCode is the value itself, so with sportId = 5 this step gives result * 37 +
            // 5; absent messages contribute 0 at their step.
            result = result * 37 + sportId.hashCode()
            result = result * 37 + (category?.hashCode() ?: 0)
            result = result * 37 + (competition?.hashCode() ?: 0)
            result = result * 37 + (tournament?.hashCode() ?: 0)
            result = result * 37 + (season?.hashCode() ?: 0)
            result = result * 37 + tables.hashCode()
            result = result * 37 + (obrariaUsSeason?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * sportId is always printed, even when 0, while the other fields appear only when set or
     * non-empty; unknownFields is never printed.
     */
    override fun toString(): String = ArrayList<String>().apply {
        add("sportId=$sportId")
        if (category != null) add("category=$category")
        if (competition != null) add("competition=$competition")
        if (tournament != null) add("tournament=$tournament")
        if (season != null) add("season=$season")
        if (tables.isNotEmpty()) add("tables=$tables")
        if (obrariaUsSeason != null) add("obrariaUsSeason=$obrariaUsSeason")
    }.joinToString(prefix = "Table{", separator = ", ", postfix = "}")

    /**
     * Builders are not supported by this class, so any call throws an AssertionError and returns
     * nothing.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        private const val serialVersionUID: Long = 0L

        // LENGTH_DELIMITED is the encoding used when a Table is embedded inside another message;
        // the adapter is declared proto3.
        @JvmField
        val ADAPTER: ProtoAdapter<Table> = object : ProtoAdapter<Table>(
            FieldEncoding.LENGTH_DELIMITED,
            Table::class,
            "type.googleapis.com/Table",
            Syntax.PROTO_3,
            null,
            "ixvaVan.proto"
        ) {
            // Sums tag plus payload sizes for each present field. For example, sportId = 150 costs
            // one key byte for tag 1 and a two-byte varint, 3 bytes in total.
            override fun encodedSize(value: Table): Int {
                var size = value.unknownFields.size
                if (value.sportId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.sportId)
                if (value.category != null) size += Category.ADAPTER.encodedSizeWithTag(2, value.category)
                if (value.competition != null) size += Competition.ADAPTER.encodedSizeWithTag(3, value.competition)
                if (value.tournament != null) size += Tournament.ADAPTER.encodedSizeWithTag(4, value.tournament)
                if (value.season != null) size += Season.ADAPTER.encodedSizeWithTag(5, value.season)
                // Each list element is sized as its own tag-6 record, so an empty list adds 0 and
                // needs no guard.
                size += TableInfo.ADAPTER.asRepeated().encodedSizeWithTag(6, value.tables)
                if (value.obrariaUsSeason != null) size += ObrariaUSSeason.ADAPTER.encodedSizeWithTag(7, value.obrariaUsSeason)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Table) {
                if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.sportId)
                if (value.category != null) Category.ADAPTER.encodeWithTag(writer, 2, value.category)
                if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 3, value.competition)
                if (value.tournament != null) Tournament.ADAPTER.encodeWithTag(writer, 4, value.tournament)
                if (value.season != null) Season.ADAPTER.encodeWithTag(writer, 5, value.season)
                TableInfo.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.tables)
                if (value.obrariaUsSeason != null) ObrariaUSSeason.ADAPTER.encodeWithTag(writer, 7, value.obrariaUsSeason)
                // Unknown fields go after all known ones, so re-encoding appends them at the end.
                writer.writeBytes(value.unknownFields)
            }

            // A ReverseProtoWriter fills its buffer from the end, so fields are written in
            // descending tag order with unknownFields first, which yields the same byte layout as
            // the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: Table) {
                writer.writeBytes(value.unknownFields)
                if (value.obrariaUsSeason != null) ObrariaUSSeason.ADAPTER.encodeWithTag(writer, 7, value.obrariaUsSeason)
                TableInfo.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.tables)
                if (value.season != null) Season.ADAPTER.encodeWithTag(writer, 5, value.season)
                if (value.tournament != null) Tournament.ADAPTER.encodeWithTag(writer, 4, value.tournament)
                if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 3, value.competition)
                if (value.category != null) Category.ADAPTER.encodeWithTag(writer, 2, value.category)
                if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.sportId)
            }

            // Locals start at proto3 defaults, so any tag missing from the input leaves its field
            // at 0, null or empty.
            override fun decode(reader: ProtoReader): Table {
                var sportId: Int = 0
                var category: Category? = null
                var competition: Competition? = null
                var tournament: Tournament? = null
                var season: Season? = null
                val tables = mutableListOf<TableInfo>()
                var obrariaUsSeason: ObrariaUSSeason? = null
                // forEachTag loops until the message ends and returns the bytes gathered by
                // readUnknownField for unrecognised tags.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> sportId = ProtoAdapter.INT32.decode(reader)
                        // For a singular field that appears more than once, each assignment
                        // replaces the previous value, so only the last occurrence is kept.
                        2 -> category = Category.ADAPTER.decode(reader)
                        3 -> competition = Competition.ADAPTER.decode(reader)
                        4 -> tournament = Tournament.ADAPTER.decode(reader)
                        5 -> season = Season.ADAPTER.decode(reader)
                        // Repeated entries are appended in the order they arrive, so the list
                        // order matches the wire order.
                        6 -> tables.add(TableInfo.ADAPTER.decode(reader))
                        7 -> obrariaUsSeason = ObrariaUSSeason.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Table(
                    sportId = sportId,
                    category = category,
                    competition = competition,
                    tournament = tournament,
                    season = season,
                    tables = tables,
                    obrariaUsSeason = obrariaUsSeason,
                    unknownFields = unknownFields
                )
            }

            // Nested messages and list elements are passed through their own adapters' redact,
            // sportId is kept unchanged, and unknownFields is cleared because its contents cannot
            // be inspected.
            override fun redact(value: Table): Table = value.copy(
                category = value.category?.let(Category.ADAPTER::redact),
                competition = value.competition?.let(Competition.ADAPTER::redact),
                tournament = value.tournament?.let(Tournament.ADAPTER::redact),
                season = value.season?.let(Season.ADAPTER::redact),
                tables = value.tables.redactElements(TableInfo.ADAPTER),
                obrariaUsSeason = value.obrariaUsSeason?.let(ObrariaUSSeason.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcelling writes the message with ADAPTER and reads it back through decode.
        @JvmField
        val CREATOR: Parcelable.Creator<Table> = AndroidMessage.newCreator(ADAPTER)
    }
}
