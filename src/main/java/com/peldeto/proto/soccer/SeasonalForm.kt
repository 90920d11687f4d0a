/*
 * Carries one form record: an optional season, a country code, a rating string, an optional rank
 * and a list of PlayerStat entries, as an immutable proto3 message that can also travel through
 * Android Parcels. Presence works differently by field. season, countryCode and rank are null when
 * absent, while rating treats the empty string as absent. The companion ADAPTER applies the same
 * presence tests in size, both encode directions and decode, and it also performs redaction.
 * CREATOR parcels through that adapter, and equals, hashCode, toString and copy cover every field
 * plus unknownFields.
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
import com.squareup.wire.internal.sanitize
import com.peldeto.proto.common.Season
import okio.ByteString

class SeasonalForm(
    @field:WireField(
        tag = 1,
        adapter = "com.peldeto.proto.common.Season#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val season: Season? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "countryCode",
        schemaIndex = 1
    )
    val countryCode: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val rating: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
        schemaIndex = 3
    )
    val rank: Int? = null,
    stats: List<PlayerStat> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SeasonalForm, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 5,
        adapter = "com.peldeto.proto.soccer.PlayerStat#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 4
    )
    /**
     * Every element is encoded under tag 5, and the list is never null; an absent field is an
     * empty list.
     */
    val stats: List<PlayerStat> = immutableCopyOf("stats", stats)

    /**
     * This always throws AssertionError, so a changed message must come from copy or from the
     * constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SeasonalForm) return false
        // Unknown fields count toward equality, so messages whose known fields match can still be
        // unequal.
        if (unknownFields != other.unknownFields) return false
        if (season != other.season) return false
        if (countryCode != other.countryCode) return false
        if (rating != other.rating) return false
        if (rank != other.rank) return false
        if (stats != other.stats) return false
        return true
    }

    // Cached in the inherited field; 0 means not computed yet.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Nullable fields contribute 0 when null; for example, a null rank adds nothing beyond
            // the multiply by 37 at its step.
            result = result * 37 + (season?.hashCode() ?: 0)
            result = result * 37 + (countryCode?.hashCode() ?: 0)
            result = result * 37 + rating.hashCode()
            result = result * 37 + (rank?.hashCode() ?: 0)
            result = result * 37 + stats.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (season != null) result += """season=$season"""
        if (countryCode != null) result += """countryCode=$countryCode"""
        // rating is always printed, even when empty, and goes through sanitize; every other field
        // appears only when set.
        result += """rating=${sanitize(rating)}"""
        if (rank != null) result += """rank=$rank"""
        if (stats.isNotEmpty()) result += """stats=$stats"""
        return result.joinToString(
            prefix = "SeasonalForm{",
            separator = ", ",
            postfix = "}"
        )
    }

    /**
     * Every argument defaults to the current value, so copy(rank = 3) changes rank alone.
     */
    fun copy(
        season: Season? = this.season,
        countryCode: String? = this.countryCode,
        rating: String = this.rating,
        rank: Int? = this.rank,
        stats: List<PlayerStat> = this.stats,
        unknownFields: ByteString = this.unknownFields
    ): SeasonalForm = SeasonalForm(season, countryCode, rating, rank, stats, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<SeasonalForm> = object : ProtoAdapter<SeasonalForm>(
            FieldEncoding.LENGTH_DELIMITED,
            SeasonalForm::class,
            "type.googleapis.com/soccer.SeasonalForm",
            Syntax.PROTO_3,
            null,
            "soccer.proto"
        ) {
            override fun encodedSize(value: SeasonalForm): Int {
                var size = value.unknownFields.size
                // season, countryCode and rank are counted only when non-null. A wrapper value
                // such as rank 0 or countryCode "" is still non-null, so it is sized and written.
                if (value.season != null) size += Season.ADAPTER.encodedSizeWithTag(1, value.season)
                if (value.countryCode != null) size +=
                    ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.countryCode)
                // An empty rating is skipped, so an unset rating and "" encode to the same bytes
                // and decode back as "".
                if (value.rating != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
                    value.rating)
                if (value.rank != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(4,
                    value.rank)
                // The list adds one tagged entry per element, or 0 bytes when empty.
                size += PlayerStat.ADAPTER.asRepeated().encodedSizeWithTag(5, value.stats)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SeasonalForm) {
                // Fields are written in tag order 1 to 5, then unknownFields. Each presence test
                // here must match the one in encodedSize, or the reported size would differ from
                // the bytes actually written.
                if (value.season != null) Season.ADAPTER.encodeWithTag(writer, 1, value.season)
                if (value.countryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2,
                    value.countryCode)
                if (value.rating != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.rating)
                if (value.rank != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 4,
                    value.rank)
                PlayerStat.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.stats)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: SeasonalForm) {
                // This is the forward encode run backwards: ReverseProtoWriter prepends, so
                // writing unknownFields first and tag 1 last yields the same byte order.
                writer.writeBytes(value.unknownFields)
                PlayerStat.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.stats)
                if (value.rank != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 4,
                    value.rank)
                if (value.rating != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.rating)
                if (value.countryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2,
                    value.countryCode)
                if (value.season != null) Season.ADAPTER.encodeWithTag(writer, 1, value.season)
            }

            override fun decode(reader: ProtoReader): SeasonalForm {
                var season: Season? = null
                var countryCode: String? = null
                // These starting values match the constructor defaults, so tags that never appear
                // leave nulls, "" and an empty list.
                var rating: String = ""
                var rank: Int? = null
                val stats = mutableListOf<PlayerStat>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, the last decoded Season replaces the
                        // earlier one; the two are not merged.
                        1 -> season = Season.ADAPTER.decode(reader)
                        // The wrapper adapters read the boxed form, so countryCode and rank stay
                        // null only when their tags never occur.
                        2 -> countryCode = ProtoAdapter.STRING_VALUE.decode(reader)
                        3 -> rating = ProtoAdapter.STRING.decode(reader)
                        4 -> rank = ProtoAdapter.INT32_VALUE.decode(reader)
                        // Each tag-5 occurrence appends one PlayerStat, keeping the order of the
                        // input.
                        5 -> stats.add(PlayerStat.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SeasonalForm(
                    season = season,
                    countryCode = countryCode,
                    rating = rating,
                    rank = rank,
                    stats = stats,
                    unknownFields = unknownFields
                )
            }

            // season, countryCode and rank are redacted through their own adapters only when
            // present, each stats element goes through the PlayerStat adapter, and unknownFields
            // is emptied.
            override fun redact(value: SeasonalForm): SeasonalForm = value.copy(
                season = value.season?.let(Season.ADAPTER::redact),
                countryCode = value.countryCode?.let(ProtoAdapter.STRING_VALUE::redact),
                rank = value.rank?.let(ProtoAdapter.INT32_VALUE::redact),
                stats = value.stats.redactElements(PlayerStat.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SeasonalForm> = AndroidMessage.newCreator(ADAPTER)
    }
}
