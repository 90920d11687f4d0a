/*
 * Holds one rankings table as an immutable proto3 message: an optional category, a repeated list
 * of rows, optional header text, two flags, a year, a week, a date string, plus any unrecognised
 * bytes kept as unknownFields. The companion ADAPTER does all wire work: it sizes, writes, reads
 * and redacts instances, and it is handed to the superclass so that encoding and parcelling run
 * through it. CREATOR builds on the same adapter, so a parcelled instance carries the protobuf
 * bytes that ADAPTER produces. Equality, hashing and toString cover every field, and unknownFields
 * is included in equality and hashing.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each field tagged OMIT_IDENTITY is left off the wire while it holds its default (null, false, 0
 * or the empty string), so a default value and an absent field decode to the same instance.
 */
class TennisRankings(
    @field:WireField(
        tag = 1,
        adapter = "com.ixvavan.Category#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val category: Category? = null,
    rankings: List<TennisRankingsRow> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.ixvavan.GenericText#ADAPTER",
        jsonName = "headerPoints",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val headerPoints: GenericText? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "raceRanking",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val raceRanking: Boolean = false,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val doubles: Boolean = false,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    val year: Int = 0,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6
    )
    val week: Int = 0,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7
    )
    val date: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TennisRankings, Nothing>(ADAPTER, unknownFields) {
    // Tag 2 is the only repeated field; each row is written as its own tag-2 record.
    @field:WireField(
        tag = 2,
        adapter = "com.ixvavan.TennisRankingsRow#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1
    )
    // The constructor parameter is not stored as given; the property is the result of
    // immutableCopyOf, which also receives the field name "rankings".
    val rankings: List<TennisRankingsRow> = immutableCopyOf("rankings", rankings)

    // Always throws, so instances are changed only by calling copy.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Every argument defaults to the current value, so copy(week = 12) changes only week; the
    // result goes back through the constructor and rankings passes through immutableCopyOf again.
    fun copy(
        category: Category? = this.category,
        rankings: List<TennisRankingsRow> = this.rankings,
        headerPoints: GenericText? = this.headerPoints,
        raceRanking: Boolean = this.raceRanking,
        doubles: Boolean = this.doubles,
        year: Int = this.year,
        week: Int = this.week,
        date: String = this.date,
        unknownFields: ByteString = this.unknownFields
    ): TennisRankings = TennisRankings(category, rankings, headerPoints, raceRanking, doubles, year,
            week, date, unknownFields)

    // Two messages with the same known fields but different unknownFields compare unequal because
    // those bytes are checked first.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TennisRankings) return false
        if (unknownFields != other.unknownFields) return false
        if (category != other.category) return false
        if (rankings != other.rankings) return false
        if (headerPoints != other.headerPoints) return false
        if (raceRanking != other.raceRanking) return false
        if (doubles != other.doubles) return false
        if (year != other.year) return false
        if (week != other.week) return false
        if (date != other.date) return false
        return true
    }

    override fun hashCode(): Int {
        // The value is kept in the superclass field; if the computed hash happens to be 0, it is
        // worked out again on each call and gives the same result.
        var result = super.hashCode
        // Cached; 0 means not computed yet
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step folds the next field in as result * 37 + fieldHash, so field order
            // matters; a null category or headerPoints adds 0.
            result = result * 37 + (category?.hashCode() ?: 0)
            result = result * 37 + rankings.hashCode()
            result = result * 37 + (headerPoints?.hashCode() ?: 0)
            result = result * 37 + raceRanking.hashCode()
            result = result * 37 + doubles.hashCode()
            result = result * 37 + year.hashCode()
            result = result * 37 + week.hashCode()
            result = result * 37 + date.hashCode()
            super.hashCode = result
        }
        return result
    }

    // A null category or headerPoints and an empty rankings list are left out, while the flags,
    // year, week and date are always printed; date is passed through sanitize rather than printed
    // raw.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (category != null) result += """category=$category"""
        if (rankings.isNotEmpty()) result += """rankings=$rankings"""
        if (headerPoints != null) result += """headerPoints=$headerPoints"""
        result += """raceRanking=$raceRanking"""
        result += """doubles=$doubles"""
        result += """year=$year"""
        result += """week=$week"""
        result += """date=${sanitize(date)}"""
        return result.joinToString(prefix = "TennisRankings{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * The adapter is declared length-delimited with a type URL, proto3 syntax and the schema
         * file name; the superclass constructor and CREATOR both rely on this single instance.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<TennisRankings> = object : ProtoAdapter<TennisRankings>(
            FieldEncoding.LENGTH_DELIMITED, 
            TennisRankings::class, 
            "type.googleapis.com/TennisRankings", 
            Syntax.PROTO_3, 
            null, 
            "ixvaVan.proto"
        ) {
            // This total has to match the bytes that encode writes, since it is used to size the
            // length prefix when this message is embedded in another.
            override fun encodedSize(value: TennisRankings): Int {
                var size = value.unknownFields.size
                if (value.category != null) size += Category.ADAPTER.encodedSizeWithTag(1, value.category)
                size += TennisRankingsRow.ADAPTER.asRepeated().encodedSizeWithTag(2, value.rankings)
                if (value.headerPoints != null) size += GenericText.ADAPTER.encodedSizeWithTag(3, value.headerPoints)
                // For example, raceRanking = true adds 2 bytes, one for the tag-4 key and one for
                // the value, and year = 300 adds 3 bytes, one for the key and two for the varint.
                if (value.raceRanking != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.raceRanking)
                if (value.doubles != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.doubles)
                if (value.year != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.year)
                if (value.week != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.week)
                if (value.date != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.date)
                return size
            }

            // Fields are written in ascending tag order and the preserved unknown bytes go last,
            // and each guard matches the one in encodedSize.
            override fun encode(writer: ProtoWriter, value: TennisRankings) {
                if (value.category != null) Category.ADAPTER.encodeWithTag(writer, 1, value.category)
                TennisRankingsRow.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.rankings)
                if (value.headerPoints != null) GenericText.ADAPTER.encodeWithTag(writer, 3, value.headerPoints)
                if (value.raceRanking != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.raceRanking)
                if (value.doubles != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.doubles)
                if (value.year != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.year)
                if (value.week != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.week)
                if (value.date != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.date)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the calls run in the opposite
            // order and the finished bytes match the forward encode: tags 1 to 8, then the unknown
            // bytes.
            override fun encode(writer: ReverseProtoWriter, value: TennisRankings) {
                writer.writeBytes(value.unknownFields)
                if (value.date != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.date)
                if (value.week != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.week)
                if (value.year != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.year)
                if (value.doubles != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.doubles)
                if (value.raceRanking != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.raceRanking)
                if (value.headerPoints != null) GenericText.ADAPTER.encodeWithTag(writer, 3, value.headerPoints)
                TennisRankingsRow.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.rankings)
                if (value.category != null) Category.ADAPTER.encodeWithTag(writer, 1, value.category)
            }

            // Each local starts at its default, so a tag that never appears leaves the default in
            // place.
            override fun decode(reader: ProtoReader): TennisRankings {
                var category: Category? = null
                val rankings = mutableListOf<TennisRankingsRow>()
                var headerPoints: GenericText? = null
                var raceRanking: Boolean = false
                var doubles: Boolean = false
                var year: Int = 0
                var week: Int = 0
                var date: String = ""
                // forEachTag returns whatever readUnknownField gathered for unlisted tags. Every
                // tag-2 record is appended to rankings. A scalar tag that appears twice keeps the
                // last value, and a repeated category or headerPoints is replaced by the later
                // decode rather than merged.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> category = Category.ADAPTER.decode(reader)
                        2 -> rankings.add(TennisRankingsRow.ADAPTER.decode(reader))
                        3 -> headerPoints = GenericText.ADAPTER.decode(reader)
                        4 -> raceRanking = ProtoAdapter.BOOL.decode(reader)
                        5 -> doubles = ProtoAdapter.BOOL.decode(reader)
                        6 -> year = ProtoAdapter.INT32.decode(reader)
                        7 -> week = ProtoAdapter.INT32.decode(reader)
                        8 -> date = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TennisRankings(
                    category = category,
                    rankings = rankings,
                    headerPoints = headerPoints,
                    raceRanking = raceRanking,
                    doubles = doubles,
                    year = year,
                    week = week,
                    date = date,
                    unknownFields = unknownFields
                )
            }

            // Nested messages and each row are redacted by their own adapters and unknownFields is
            // cleared, while the flags, year, week and date are copied unchanged.
            override fun redact(value: TennisRankings): TennisRankings = value.copy(
                category = value.category?.let(Category.ADAPTER::redact),
                rankings = value.rankings.redactElements(TennisRankingsRow.ADAPTER),
                headerPoints = value.headerPoints?.let(GenericText.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcel writing and reading are driven by ADAPTER, so the parcel holds the same protobuf
         * encoding described above.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TennisRankings> = AndroidMessage.newCreator(ADAPTER)

        /**
         * The value is fixed at 0.
         */
        private const val serialVersionUID: Long = 0L
    }
}
